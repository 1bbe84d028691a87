package io.dcloud.uniplugin;

/**
 * Values shared between the player and its dialogs.
 */
public class Constant {
    /**
     * Screen mode of the player that opened the speed dialog (Jzvd.SCREEN_NORMAL or
     * Jzvd.SCREEN_FULLSCREEN); set before the dialog is shown.
     */
    public static int currentScreen = 0;
}
