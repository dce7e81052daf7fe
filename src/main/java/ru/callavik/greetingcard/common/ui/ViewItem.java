package ru.callavik.greetingcard.common.ui;

/**
 * One row of a mixed list: its view type, its data and the adapter position it was last read at.
 */
public class ViewItem<T> {

    private final ViewType viewType;
    private final T data;
    private int position;

    public ViewItem(ViewType viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
