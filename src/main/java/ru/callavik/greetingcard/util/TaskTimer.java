/*
 * Debounce timer with a 300 ms countdown; the 100 ms ticks are ignored. A startTimer call while
 * the timer runs restarts the countdown, so the listener fires once, 300 ms after the last call.
 */
package ru.callavik.greetingcard.util;

import android.os.CountDownTimer;

public class TaskTimer extends CountDownTimer {

    private TaskTimerInterface listener;
    private boolean isTimerRunning = false;

    public interface TaskTimerInterface {
        void onTimerTaskFinish();
    }

    public TaskTimer() {
        super(300, 100);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // With a null listener, isTimerRunning stays true, so the next startTimer takes the reset
        // path.
        if (listener != null) {
            isTimerRunning = false;
            listener.onTimerTaskFinish();
        }
    }

    public void startTimer(TaskTimerInterface timerInterface) {
        // The latest listener replaces any earlier one, so only the most recent caller is notified
        // when the timer finishes.
        listener = timerInterface;
        if (isTimerRunning) {
            resetTimer();
        } else {
            isTimerRunning = true;
            this.start();
        }
    }

    private void resetTimer() {
        this.cancel();
        this.start();
    }
}
