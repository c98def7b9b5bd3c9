/*
 * Shows batch progress rows in a RecyclerView, each a checkbox labelled with the batch name and
 * percent plus an action button. The adapter keeps its own copy of the items and an optional
 * Listener, and onBindViewHolder passes both to BatchProgressViewHolder.bind, which routes
 * checkbox and button clicks to that listener. With compact set, the button is hidden on every
 * row. Rows bound before setCallback have no listener until it is called.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.george.iaymr.R

class BatchProgressAdapter(val compact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    val items = arrayListOf<BatchProgressModel>()

    /**
     * Null until setCallback is called.
     */
    var callback: Listener? = null
        private set


    interface Listener {
        fun onBatchSelected(selected: Boolean, batchName: String)
        fun onBatchActionClicked(itemId: Int, batchName: String, position:Int, action:String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the adapter's own list rather than keeping the caller's reference, so later
     * changes to the passed list don't reach the adapter unnoticed.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, compact)
    }

    fun setCallback(callback: Listener) {
        this.callback = callback
        // Each row captures the listener when it is bound, so all rows are rebound to pick up the
        // new one.
        notifyDataSetChanged()
    }
}

class BatchProgressViewHolder(view: View, val compact: Boolean) : RecyclerView.ViewHolder(view) {
    val checkBox = view.requireViewById<CheckBox>(R.id.checkbox)
    val button = view.requireViewById<Button>(R.id.button)

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Listener?) {
        // For example, batch name Algebra with progress 40 is labelled "Algebra 40%".
        checkBox.text = "${item.batchName} ${item.progress}%"
        checkBox.setOnCheckedChangeListener { _, checked -> callback?.onBatchSelected(checked, item.batchName) }
        button.visibility = if (compact) View.GONE else View.VISIBLE
        // The position is read when the click happens, not at bind time, so it follows rows that
        // have moved since binding; the action sent is the button's current label.
        button.setOnClickListener { callback?.onBatchActionClicked(item.batchId, item.batchName, bindingAdapterPosition, button.text.toString()) }
    }
}
