/*
 * Checks that an adapter still reports one item after setItems receives the adapter's own item
 * list.
 */
package app.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsKeepsTheAdaptersOwnItems() {
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Maths", 75)))
        // Feeds back the adapter's current items; the count must stay at one.
        adapter.setItems(adapter.items)
        assertEquals(1, adapter.itemCount)
    }
}
