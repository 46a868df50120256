package com.ellaren.zlmc.common.event;

/**
 * EventBus event posted when a withdrawn offer was edited and resubmitted: the position of its row
 * in the withdrawn list, which the list then removes.
 */
public class EditEvent {
    private final int position;

    public EditEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
