package com.pelvinex.game.matgo01;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
