/*
 * Stand-in for the navigation library ru.terrakok.cicerone (see Cicerone.java).
 * Runs each move on the main thread, at once while a navigator is set, else when the next one is.
 */
package ru.terrakok.cicerone;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

class CommandBuffer implements NavigatorHolder {

    interface Command {
        void apply(Navigator navigator);
    }

    private final Queue<Command> pending = new ArrayDeque<>();
    private Navigator navigator;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            pending.poll().apply(navigator);
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command command) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> execute(command));
        } else if (navigator != null) {
            command.apply(navigator);
        } else {
            pending.add(command);
        }
    }
}
