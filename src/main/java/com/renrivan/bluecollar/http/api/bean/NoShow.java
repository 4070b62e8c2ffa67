package com.renrivan.bluecollar.http.api.bean;

/**
 * EventBus message from AlarmService; count 3 closes the incoming-call screen.
 */
public class NoShow {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
