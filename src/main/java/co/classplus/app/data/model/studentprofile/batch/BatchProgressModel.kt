/*
 * Holds one batch's id, name and progress value as data.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val batchId: Int, val batchName: String, val progress: Int)
