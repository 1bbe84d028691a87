package io.dcloud.uniplugin.player;

/**
 * Player events that MyJzvdStd reports to its owner (VideoPlayer forwards them to JS).
 */
public interface IPlayerListener {

    /** The back button was clicked in normal screen. */
    void onBack();

    /** Playback reached the end; duration in milliseconds. */
    void onComplete(long duration);

    /** Current position in whole seconds, every 5 s, plus one 0 per prepared source. */
    void onCurrentProgress(int progress);

    /** 1: the play button was clicked, 2: the fullscreen button was clicked. */
    void onPlayOrFullScreenEvent(int type);
}
