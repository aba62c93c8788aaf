/*
 * Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
 * Written from this app's callers: a router whose moves wait in a holder until a navigator is set.
 */
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }
}
