/*
 * Shows onboarding-style pages in a pager from a single list of mixed items. The constructor's
 * kind picks one layout for every row, and onBindViewHolder fills that layout by checking each
 * item's runtime type. Because views are looked up by id in the inflated layout, the items handed
 * to submitList must match the layout chosen by kind.
 */
package adapter

import model.PageItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R
import model.OnboardContent

/**
 * The pages of a pager, by kind: 0 the why-ads pages (PageItem), 1 the onboarding pages
 * (OnboardContent).
 */
class OnboardAdapter(private val kind: Int) : ListAdapter<Any, OnboardAdapter.PageHolder>(SameItem) {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    object SameItem : DiffUtil.ItemCallback<Any>() {
        /**
         * Both checks use equals, so an item whose content changes counts as a different item:
         * DiffUtil removes the old row and inserts a new one rather than rebinding it.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // The layout depends on the adapter's kind, not on the item type, so any kind other than 0
        // gets the onboard layout.
        val layout = if (kind == 0) R.layout.item_why_ads else R.layout.item_onboard
        return PageHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val view = holder.itemView
        // An item that is neither type leaves the row as it was inflated or last bound.
        when (val item = getItem(position)) {
            is PageItem -> {
                view.findViewById<ImageView>(R.id.image_icon).setImageResource(item.image)
                view.findViewById<TextView>(R.id.text_desc).text = item.description
            }
            is OnboardContent -> {
                view.findViewById<ImageView>(R.id.image_onboard).setImageResource(item.image)
                view.findViewById<TextView>(R.id.text_title).text = item.title
                view.findViewById<TextView>(R.id.text_description).text = item.description
            }
        }
    }
}
