package com.zentetix.miacore.components.viewmodels;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the view models that make and bind one list row from its options and cell data.
 */
public abstract class MIABaseViewModel {

	/** Gives the row's view, made from the inflated row. */
	public abstract View createView(View rowView, JSONObject options, JSONObject cellData);

	/** Fills the row's views from the options and the cell data. */
	public abstract void bindView(View v, JSONObject options, JSONObject cellData, JSONArray styles, JSONArray bindings);
}
