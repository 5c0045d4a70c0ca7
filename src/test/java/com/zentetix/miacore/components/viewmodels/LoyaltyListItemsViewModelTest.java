/*
 * Checks, under Robolectric, that the loyalty row view model picks its state label, colour and
 * date line from the redeemed value, the two dates and the options. Each case inflates the real
 * row layout, creates and binds the view the way a list would, then reads the labels back.
 */
package com.zentetix.miacore.components.viewmodels;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zentetix.miacore.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyListItemsViewModelTest {

	/**
	 * createView must run before bindView, and each call gets its own parsed copy of the JSON.
	 * Styles and bindings are passed as null.
	 */
	private View bind(String options, String cellData) throws Exception {
		LoyaltyListItemsViewModel model=new LoyaltyListItemsViewModel();
		View row=LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.loyalty_list_item, null);
		View v=model.createView(row, new JSONObject(options), new JSONObject(cellData));
		model.bindView(v, new JSONObject(options), new JSONObject(cellData), null, null);
		return v;
	}

	private TextView label(View v, int id) {
		return v.findViewById(id);
	}

	@Test
	public void usedAndSavedRowsShowStateColourAndDate() throws Exception {
		// #FF0000 should come back as Color.RED, and #8000FF00 should keep its alpha byte.
		String options="{used_string:'Used',saved_string:'Valid',used_color:'#FF0000',inprogress_color:'#8000FF00',date_format:'yyyy',date_used_format:'%@ used %@',date_saved_format:'saved %@'}";
		View used=bind(options, "{redeemed:'2',used_date:'1700000000000',saved_date:'x'}");
		assertEquals("Used", label(used, R.id.label1).getText().toString());
		// Both %@ slots take the used date formatted with 'yyyy'. The unreadable saved_date 'x'
		// does not affect a used row.
		assertEquals("2023 used 2023", label(used, R.id.label2).getText().toString());
		assertEquals(Color.RED, label(used, R.id.label0).getCurrentTextColor());
		assertEquals(Color.RED, label(used, R.id.label2).getCurrentTextColor());
		View saved=bind(options, "{redeemed:'1',used_date:'x',saved_date:'1700000000000'}");
		assertEquals("Valid", label(saved, R.id.label1).getText().toString());
		assertEquals("saved 2023", label(saved, R.id.label2).getText().toString());
		assertEquals(0x8000FF00, label(saved, R.id.label1).getCurrentTextColor());
	}

	@Test
	public void unreadableDateHidesItAndMissingOptionsTakeDefaults() throws Exception {
		// Only date options are given, so the label text and colour must fall back to defaults.
		String options="{date_format:'yyyy',date_used_format:'%@'}";
		View v=bind(options, "{redeemed:'2',used_date:'soon'}");
		assertEquals(View.GONE, label(v, R.id.label2).getVisibility());
		assertEquals(Color.BLACK, label(v, R.id.label1).getCurrentTextColor());
		assertEquals("Used", label(v, R.id.label1).getText().toString());
		assertEquals("Valid", label(bind(options, "{redeemed:'1'}"), R.id.label1).getText().toString());
		// A redeemed value of '0' leaves the state label empty.
		assertEquals("", label(bind(options, "{redeemed:'0'}"), R.id.label1).getText().toString());
	}
}
