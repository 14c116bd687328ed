/*
 * Shared play list held statically; setSongsList keeps the caller's list itself, not a copy, and
 * MusicService reads it by index.
 */
package com.prilania.vtbhelpsleep.common;

import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The play list of MusicService.
 */
public class SongsCollector {
    private static List<MusicMyEntity> songsList = new ArrayList<>();

    public static void setSongsList(List<MusicMyEntity> list) {
        songsList = list;
    }

    public static int size() {
        return songsList.size();
    }

    public static MusicMyEntity getSong(int position) {
        return songsList.get(position);
    }
}
