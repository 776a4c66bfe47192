/*
 * Names three stages, video, reveal and summary, whose ordinals run from 0 to 2.
 */
package app.wish.ui;

public enum WishStage {

    VIDEO, REVEAL, SUMMARY

}
