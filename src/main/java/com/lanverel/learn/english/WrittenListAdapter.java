/*
 * Turns each WrittenRowTemplate in a list into a row that shows only its Title, so a ListView can
 * display the list. getView inflates a fresh row from written_row_layout on every call and never
 * reuses convertView, then fills the WrittenTitle text from the item at that position.
 */
package com.lanverel.learn.english;

import DataBase.WrittenRowTemplate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WrittenListAdapter extends ArrayAdapter<WrittenRowTemplate> {

	  private final Context context;
	  private final List<WrittenRowTemplate> values;

	  public WrittenListAdapter(Context context, List<WrittenRowTemplate> values) {
	    super(context, R.layout.written_row_layout, values);
	    this.context = context;
	    this.values = values;
	  }
	  
	  @SuppressLint("ViewHolder")
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Passing parent with false takes layout parameters from the ListView without attaching
	    // the row; the ListView attaches the returned view itself.
	    View rowView = inflater.inflate(R.layout.written_row_layout, parent, false);
  
	    TextView Title = rowView.findViewById(R.id.WrittenTitle);
	    
	    Title.setText(values.get(position).Title);
	    
	    return rowView;
	  }	  
}
