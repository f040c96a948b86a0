/*
 * Sets up drag-to-reorder on a RecyclerView whose adapter is a BaseQuickAdapter, with swiping
 * turned off.
 */
package com.bellabex.tuning.manager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.tuning.bean.RunChangeDetailsBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 拖动排序：移动后把适配器自己的列表交给监听；"添加"占位（rate -1）不动也不被越过
 */
object ItemTouchTool {
    interface OnDataChangeListener {
        fun onDataChange(dataList: ArrayList<*>)
    }

    fun attach(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, listener: OnDataChangeListener) {
        // Dragging in all four directions lets items reorder in grids as well as lists. The swipe
        // directions are 0, so onSwiped is never reached.
        val dirs = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(dirs, 0) {
            // A position with no item, such as -1 from a holder being removed, gives null from
            // getOrNull and counts as not fixed.
            private fun fixed(position: Int) = (adapter.items.getOrNull(position) as? RunChangeDetailsBean)?.rate == -1

            override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int =
                if (fixed(vh.bindingAdapterPosition)) 0 else super.getMovementFlags(rv, vh)

            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = vh.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (fixed(to)) return false
                adapter.move(from, to)
                // This runs once for each step the drag passes, so one long drag can notify the
                // listener several times.
                listener.onDataChange(adapter.items as ArrayList<*>)
                return true
            }

            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(recyclerView)
    }
}
