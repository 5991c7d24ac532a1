package com.welmenix.solnenia.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base of the columns of a list menu: holds the column's items and which one is selected;
 * subclasses draw the rows (getView) and mark the row at selectedPosition.
 */
public abstract class BaseMenuAdapter<T> extends BaseAdapter {
    protected Context context;
    protected int selectedPosition = -1;
    private ArrayList<T> data = new ArrayList<>();

    public BaseMenuAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
