// Stand-in for Forge's EventBus.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) { listeners.add(listener); }

    public T post(T event) {
        // Every listener runs even after a cancel, unlike Forge.
        listeners.forEach(listener -> listener.accept(event));
        return event;
    }
}
