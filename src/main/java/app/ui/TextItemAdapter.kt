/*
 * Shows a list of strings as text rows inflated from list_item_text, each drawn in a font loaded
 * from the MANGAL.TTF asset. Row clicks go to ItemClickListener with the adapter, position and
 * holder. items must be non-null, as counting and binding use !!.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallerio.hindcollection.R
import s0.x_2

class TextItemAdapter(activity: Activity, val items: ArrayList<String>?, @JvmField val callback: Function2<Int, String, Unit>) : x_2<TextViewHolder>() {
    val typeface: Typeface

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The typeface is loaded once and reused for every bound row.
        typeface = Typeface.createFromAsset(activity.getAssets(), "MANGAL.TTF")
    }

    override fun a(): Int {
        return items!!.size
    }

    /**
     * Each row's id is simply its position.
     */
    override fun b(position: Int): Long {
        return position.toLong()
    }

    override fun d(holder: TextViewHolder, position: Int) {
        val item = items!![position]
        holder.textView!!.setText(item)
        holder.textView!!.setTypeface(typeface)
        holder.textView!!.setOnClickListener(ItemClickListener(this, position, holder))
    }

    override fun e(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text, parent, false)
        return TextViewHolder(view)
    }
}
