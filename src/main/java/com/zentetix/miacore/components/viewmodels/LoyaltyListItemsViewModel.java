/*
 * Fills a three-label loyalty row from JSON cell data. Redeemed "2" shows a used status and used
 * date, and redeemed "1" shows a saved status and saved date, each in one color taken from
 * options. createView returns the given row unchanged, so bindView does all the work. formatDate
 * turns epoch milliseconds into text using a pattern from options. Other redeemed values only make
 * label1 and label2 visible.
 */
package com.zentetix.miacore.components.viewmodels;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zentetix.miacore.R;
import com.zentetix.miacore.core.ColorParser;
import com.zentetix.miacore.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoyaltyListItemsViewModel extends MIABaseViewModel {

	@Override
	public View createView(View rowView, JSONObject options,JSONObject cellData) {
		return rowView;
	}

	@Override
	public void bindView(View v, JSONObject options, JSONObject cellData, JSONArray styles, JSONArray bindings) {
		// Returns before touching the view when cellData is null.
		if(cellData==null || cellData.optString("redeemed")==null || cellData.optString("saved_date")==null || cellData.optString("used_date")==null){
			return;
		}
		TextView label0=v.findViewById(R.id.label0);
		TextView label1=v.findViewById(R.id.label1);
		TextView label2=v.findViewById(R.id.label2);
		Context context=v.getContext();
		
		// A layout missing any of the three labels is left unbound.
		if(label0==null || label1==null || label2==null){
			return;
		}
		
		// Resetting visibility first means a label2 hidden by an earlier bind is shown again
		// before the branches decide.
		label1.setVisibility(View.VISIBLE);
		label2.setVisibility(View.VISIBLE);
		
		if(cellData.optString("redeemed").equalsIgnoreCase("2")) {
			String used="Used";
			// A used_string in options replaces the default text, and either value then goes
			// through localizeRaw.
			if(options != null && options.has("used_string")) {
				used=options.optString("used_string");
			}
			int colorCode=ColorParser.parseColor(options.optString("used_color"));
			
			label0.setTextColor(colorCode);
			label1.setTextColor(colorCode);
			label2.setTextColor(colorCode);
			
			label1.setText(StringUtils.localizeRaw(context, used));
			label1.setVisibility(View.VISIBLE);
			
			String usedFormat=options.optString("date_used_format");
			// Any failure, such as a non-numeric date or a bad pattern, hides label2 rather than
			// showing partial text.
			try {
				// Every %@ is replaced, so a date_used_format of "Used on %@" becomes "Used on "
				// followed by the formatted used_date.
				usedFormat=usedFormat.replace("%@", formatDate(Long.parseLong(cellData.optString("used_date")),options.optString("date_format")));
				label2.setText(usedFormat);
				label2.setVisibility(View.VISIBLE);
			} catch(Exception e) {
				label2.setVisibility(View.GONE);
			}
			
		} else if(cellData.optString("redeemed").equalsIgnoreCase("1")) {
			String saved="Valid";
			if(options != null && options.has("saved_string")) {
				saved=options.optString("saved_string");
			}
			int colorCode=ColorParser.parseColor(options.optString("inprogress_color"));
			
			label0.setTextColor(colorCode);
			label1.setTextColor(colorCode);
			label2.setTextColor(colorCode);
			
			label1.setText(StringUtils.localizeRaw(context, saved));
			label1.setVisibility(View.VISIBLE);
			
			String savedFormat=options.optString("date_saved_format");
			try {
				savedFormat=savedFormat.replace("%@", formatDate(Long.parseLong(cellData.optString("saved_date")),options.optString("date_format")));
				label2.setText(savedFormat);
				label2.setVisibility(View.VISIBLE);
			} catch(Exception e) {
				label2.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Reads time as epoch milliseconds in the default time zone and locale, and an invalid pattern
	 * throws into the callers' catch blocks.
	 */
	private String formatDate(long time, String dateFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return formatter.format(calendar.getTime());
	}
}
