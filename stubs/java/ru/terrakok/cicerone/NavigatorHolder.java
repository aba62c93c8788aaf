/*
 * Stand-in for the navigation library ru.terrakok.cicerone (see Cicerone.java).
 */
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    /** Moves given while no navigator was set run now, in order. */
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
