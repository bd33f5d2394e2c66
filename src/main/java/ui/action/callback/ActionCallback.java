package ui.action.callback;

import io.reactivex.functions.Consumer;

/**
 * A button action that a click stream hands each click to.
 */
public interface ActionCallback extends Consumer<Object> {
    @Override
    void accept(Object event);
}
