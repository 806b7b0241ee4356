/*
 * Feeds Menu's grid one cell per Brand, showing that brand's fake_brand image with an overlay
 * image picked from Level.checkBrands at the same index.
 */
package com.gartanex.logoquizcars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter of Menu: one cell per brand, its logo with a check mark once Level.checkBrands
 * marks it solved. The array is kept in the static brands that Menu and Level read.
 */
public class ListBrand extends BaseAdapter {

	/**
	 * Static, so each new ListBrand replaces the array for every reader; the last adapter built
	 * decides which brands Menu and Level see.
	 */
	static Brand[] brands;
	private Context context;

	public ListBrand(Context context, Brand[] brands) {
		this.context = context;
		ListBrand.brands = brands;
	}

	@Override
	public int getCount() {
		return brands.length;
	}

	@Override
	public Object getItem(int position) {
		return brands[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both images are set on every call, recycled cell or not, since a reused cell still shows
		// another brand's logo and mark. An entry of true in checkBrands gives the invisible image
		// and false gives the check mark, so a solved brand is one whose entry is false.
		View cell = convertView;
		// Inflated only when the grid hands over no cell to reuse; attachToRoot is false because
		// the grid adds the cell itself.
		if (cell == null)
			cell = LayoutInflater.from(context).inflate(R.layout.brand_cell, parent, false);
		((ImageView) cell.findViewById(R.id.brand_logo)).setImageResource(brands[position].fake_brand);
		((ImageView) cell.findViewById(R.id.brand_check)).setImageResource(
				Level.checkBrands.get(position) ? R.drawable.invisible : R.drawable.check);
		return cell;
	}
}
