/*
 * Draws the rows of the school search results, one name per row from items, the list inherited
 * from ContactsListAdapter. Each row's view binding is kept in the view's tag so that recycled
 * rows are reused.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.solnenia.databinding.ItemSearchSchoolBinding;
import com.welmenix.solnenia.ui.view.contactsListView.ContactsListAdapter;

/**
 * The search results of the school picker: one school name per row.
 */
public class SeachSchoolAdapter extends ContactsListAdapter {

    private Context context;

    public SeachSchoolAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSearchSchoolBinding binding;
        // A new row stores its binding in its tag; a recycled row casts the tag back, which works
        // because each convertView was built by this method.
        if (convertView == null) {
            binding = ItemSearchSchoolBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSearchSchoolBinding) convertView.getTag();
        }
        // Each call rewrites the name, since a recycled row still shows the name of the school it
        // held before.
        binding.schoolNameText.setText(items.get(position).getName());
        return convertView;
    }
}
