/*
 * Stand-in for the navigation library ru.terrakok.cicerone (see Cicerone.java).
 * Carries out the router's moves on the screen.
 */
package ru.terrakok.cicerone;

public interface Navigator {
    /** Shows the screen on top of the current one; back returns to the current one. */
    void forward(String screenKey, Object data);

    /** Goes back one screen, or leaves when the current screen is the root. */
    void back();

    /** Drops every screen and shows this one as the root. */
    void newRoot(String screenKey, Object data);
}
