/*
 * Event carrying a score value; isScoreChanged always returns true.
 */
package com.renrivan.bluecollar.event;

/**
 * 积分变动时事件
 */

public class ScoreChanged {
    public int score;
    public boolean isScoreChanged() {
        return true;
    }
}
