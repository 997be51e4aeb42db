/*
 * A generic adapter that shows each item as one upper-cased text row and reports row taps to a
 * listener by position. Callers fill it with clear, addAll or set. All of these change mValues,
 * which alone drives getCount, getItem and getView, and each calls notifyDataSetChanged when it
 * changes mValues. bind writes text, and getItemId returns the position, only for
 * IsletmeTurTipBilgileri.Wrapper items. set(true, ...) also records the given items in
 * mOriginalValues.
 */
package com.example.bariscan.isletmeandroid.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bariscan.isletmeandroid.Models.IsletmeTurTipBilgileri;
import com.example.bariscan.isletmeandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for spinner
 */
public class IsletmeTurTipSabitAdapter<T> extends BaseAdapter {
    /**
     * Listner interface for outside
     */
    public interface ListeOnClickListener {
        void onListeOnClickListener(@NonNull Integer Position);
    }

    /**
     * Called from every row's click with that row's position in mValues.
     */
    private IsletmeTurTipSabitAdapter.ListeOnClickListener mListenerOnClick;

    /**
     * Filled only by setOriginalValues, directly or through set(true, ...); clear leaves it
     * unchanged.
     */
    private final List<T> mOriginalValues;
    private final List<T> mValues;
    private final Context mContext;

    /**
     * Class constructor
     *
     * @param context events context
     */
    public IsletmeTurTipSabitAdapter(Context context, @NonNull IsletmeTurTipSabitAdapter.ListeOnClickListener Listener) {
        mContext = context;
        mOriginalValues = new ArrayList<>();
        mValues = new ArrayList<>();
        mListenerOnClick = Listener;
    }

    @Override
    public int getCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        // An empty list yields null instead of throwing; a position past the end of a non-empty
        // list still throws IndexOutOfBoundsException.
        return mValues.isEmpty() ? null : mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A Wrapper item gets its position as ID, so the item at position 3 gives 3; an item of
        // any other type gives 0.
        T item = mValues.get(position);

        if (item != null) {

            if (item instanceof IsletmeTurTipBilgileri.Wrapper) {
                return position;
            }

        }
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        TextItemHolder holder;
        if (convertView == null) {
            // The cast on the next line requires the root of list_item_simple_text to be a
            // TextView; the row is inflated without a parent.
            convertView = View.inflate(mContext, R.layout.list_item_simple_text, null);
            holder = new TextItemHolder();
            holder.txtItem = (TextView) convertView;

            convertView.setTag(holder);
        } else {
            holder = (TextItemHolder) convertView.getTag();
        }

        bind(item, holder);

        // Re-set on each bind because a recycled row may have served another position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListenerOnClick.onListeOnClickListener(position);
            }
        });

        return convertView;

    }


    /**
     * Data binding
     *
     * @param item  Item class
     * @param value View holder
     */
    private void bind(@Nullable T item, TextItemHolder value) {
        if (item != null && value != null) {

            // The name is upper-cased with the default locale; items of other types leave the
            // row's existing text in place.
            if (item instanceof IsletmeTurTipBilgileri.Wrapper)
                value.txtItem.setText(((IsletmeTurTipBilgileri.Wrapper) item).getAdi().toUpperCase());

        }
    }

    /**
     * Clears only the shown items and redraws.
     */
    public final void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public final void addAll(T... items) {

        // A null array is ignored with no redraw; null elements are skipped, so addAll(a, null, b)
        // adds two items.
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    mValues.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

    public final void addAll(List<T> list) {
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    mValues.add(item);
                }
            }
            notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public final void set(T... items) {
        set(false, items);
    }

    /**
     * Replaces the shown items. With setOriginal true, the same array also goes to
     * setOriginalValues, which drops nulls itself.
     */
    @SuppressWarnings("unchecked")
    public final void set(boolean setOriginal, T... items) {
        clear();
        addAll(items);
        if (setOriginal) {
            setOriginalValues(items);
        }
    }

    public final void set(List<T> list) {
        set(false, list);
    }

    /**
     * A null list leaves the adapter empty. With setOriginal true, though, setOriginalValues then
     * throws on the null list.
     */
    public final void set(boolean setOriginal, List<T> list) {
        clear();
        addAll(list);
        if (setOriginal) {
            setOriginalValues(list);
        }
    }

    @SuppressWarnings("unchecked")
    public final void setOriginalValues(T... items) {
        // The varargs form skips null elements; a null array throws on the loop.
        mOriginalValues.clear();
        for (T item : items) {
            if (item != null) {
                mOriginalValues.add(item);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void setOriginalValues(List<T> items) {

        // The list form copies every element, nulls included.
        mOriginalValues.clear();
        mOriginalValues.addAll(items);
    }

    /**
     * Holds the row's TextView so it is found once per inflated row.
     */
    private static final class TextItemHolder {
        private TextView txtItem;
    }


}
