package com.http.httputils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners that the user was dropped (signed out from elsewhere).
 */
public final class NoticeCenter {

    private static final List<Runnable> listeners = new ArrayList<>();

    private NoticeCenter() {
    }

    public static synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public static void notifyListeners() {
        List<Runnable> copy;
        synchronized (NoticeCenter.class) {
            copy = new ArrayList<>(listeners);
        }
        for (Runnable listener : copy) {
            listener.run();
        }
    }
}
