/*
 * Stand-in for the navigation library ru.terrakok.cicerone (see ../Cicerone.java).
 * Shows each screen as a fragment in one container; the back stack holds the screens behind it.
 */
package ru.terrakok.cicerone.android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;

public abstract class SupportFragmentNavigator implements Navigator {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportFragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    protected abstract Fragment createFragment(String screenKey, Object data);

    /**
     * Never called here; the real navigator calls it for system-message commands.
     */
    protected abstract void showSystemMessage(String message);

    protected abstract void exit();

    @Override
    public void forward(String screenKey, Object data) {
        fragmentManager.beginTransaction()
                .replace(containerId, createFragment(screenKey, data))
                .addToBackStack(screenKey)
                .commit();
    }

    @Override
    public void back() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Pops without waiting, where the real navigator pops immediately.
            fragmentManager.popBackStack();
        } else {
            exit();
        }
    }

    @Override
    public void newRoot(String screenKey, Object data) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(containerId, createFragment(screenKey, data))
                .commit();
    }
}
