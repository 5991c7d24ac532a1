/*
 * Adapts a catalog-grouped list of schools for a ListView-style contacts list, showing each name
 * and a catalog header above the first entry of each group. Rows are recycled through a view
 * holder kept in the view's tag, and the header check relies on the parent's lookup of a catalog's
 * first position.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.ui.view.contactsListView.ContactsListAdapter;
import com.welmenix.solnenia.ui.view.contactsListView.IndexedContact;

import java.util.List;

public class SelectSchoolCatalogAdapter extends ContactsListAdapter {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    public SelectSchoolCatalogAdapter(Context context, List<ContactItem> items) {
        this.context = context;
        setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexedContact contact = items.get(position);
        CatalogViewHolder holder = null;
        // A row is inflated only when no recycled view is passed in; the holder saved as the tag
        // lets recycled rows skip findViewById.
        if (convertView == null) {
            holder = new CatalogViewHolder();
            // Inflating with a null root means layout params on the row's root element are not
            // applied by the parent.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_select_school, null);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.name);
            holder.catalogView = (TextView) convertView
                    .findViewById(R.id.catalog);
            convertView.setTag(holder);
        } else {
            holder = (CatalogViewHolder) convertView.getTag();
        }

        // only the first item of each catalog shows the catalog header
        if (position == findPositionByCatalog(items.get(position).getCatalog())) {
            holder.catalogView.setVisibility(View.VISIBLE);
            // Uppercased, so a lower-case catalog key still shows as a capital header.
            holder.catalogView.setText(contact.getCatalog().toUpperCase());
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }

        // Set on every call, so a recycled row never keeps the previous entry's name.
        holder.nameView.setText(items.get(position).getName());
        return convertView;
    }

    static final class CatalogViewHolder {
        TextView catalogView;
        TextView nameView;
    }
}
