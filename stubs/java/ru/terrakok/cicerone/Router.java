/*
 * Stand-in for the navigation library ru.terrakok.cicerone (see Cicerone.java).
 */
package ru.terrakok.cicerone;

public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    public void navigateTo(String screenKey) {
        commandBuffer.execute(navigator -> navigator.forward(screenKey, null));
    }

    public void newRootScreen(String screenKey) {
        // One move; the real one sends back-to-root then replace.
        commandBuffer.execute(navigator -> navigator.newRoot(screenKey, null));
    }

    public void exit() {
        commandBuffer.execute(Navigator::back);
    }
}
