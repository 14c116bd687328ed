/*
 * Covers the Mine tab's four rows, the feedback form and the about screen. Each row click is
 * checked through the base class's open helper, which asserts the class of the next started
 * activity. The privacy and agreement rows share one activity and differ by the title they show.
 * Feedback must refuse empty text and otherwise put a plain-text send intent inside the started
 * intent's EXTRA_INTENT.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows live on the fourth page, which the pager keeps created, so they can be found
        // from the activity without switching tabs.
        main.findViewById(R.id.ll_mine_message).performClick();
        open(FeedbackActivity.class);
        main.findViewById(R.id.ll_mine_about_us).performClick();
        open(AboutActivity.class);
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        assertEquals("隐私政策", ((TextView) open(UserPrivacyOrAgreementActivity.class).get().findViewById(R.id.tv_title)).getText());
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        UserPrivacyOrAgreementActivity agreement = open(UserPrivacyOrAgreementActivity.class).get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText());
        assertTrue(((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().contains("示例科技有限公司"));
    }

    @Test
    public void feedbackSendsOnlyWrittenText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No activity started and the screen still open together show that the empty submit was
        // refused.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望多些雨声");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The send intent is read from EXTRA_INTENT of the started intent, not from the started
        // intent itself.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("希望多些雨声", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("猎梦冥想", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // Only the end of the text is checked, so any prefix before the version name passes.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith("1.0.0"));
    }
}
