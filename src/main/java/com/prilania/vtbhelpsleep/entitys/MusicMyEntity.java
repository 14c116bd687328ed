/*
 * Immutable track: a display name and the URL that MusicService hands to
 * MediaPlayer.setDataSource.
 */
package com.prilania.vtbhelpsleep.entitys;

import java.io.Serializable;

public class MusicMyEntity implements Serializable {
    private final String name;
    private final String mp3_url;

    public MusicMyEntity(String name, String mp3_url) {
        this.name = name;
        this.mp3_url = mp3_url;
    }

    public String getName() {
        return name;
    }

    public String getMp3_url() {
        return mp3_url;
    }
}
