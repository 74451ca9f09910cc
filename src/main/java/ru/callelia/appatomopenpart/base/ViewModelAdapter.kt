/*
 * Shows a heterogeneous array of objects in a RecyclerView through data binding, choosing each
 * row's layout by the item's class. Callers register a layout and binding variable per class with
 * registerCell, may add shared objects, then pass data with submitItems. getCellInfo maps an item
 * to its CellInfo, and that layoutId serves as both view type and the layout inflated in
 * onCreateViewHolder. onBindViewHolder then sets the item and the lifecycle owner on the holder's
 * binding.
 */
package ru.callelia.appatomopenpart.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

abstract class ViewModelAdapter(lifecycleOwner: LifecycleOwner? = null) :
    RecyclerView.Adapter<ViewModelAdapter.ViewHolder>() {
    /**
     * Held weakly so the adapter does not keep the owner alive; once it is collected, bindings get
     * a null lifecycle owner.
     */
    private val ownerRef: WeakReference<LifecycleOwner?> = WeakReference(lifecycleOwner)
    private val cellInfos = HashMap<Class<*>, CellInfo>()
    private val sharedObjects = HashMap<Int, Any>()

    /* Items */
    private var items: Array<Any> = arrayOf()

    // Это нужно что бы мы могли добавить в адаптер список других объектов которые используются для конкретной ячейки
    fun addSharedObject(id: Int, sharedObject: BaseViewModel) {
        // Shared objects are applied only in onCreateViewHolder, so holders created before this
        // call do not receive the object.
        sharedObjects[id] = sharedObject
    }

    /* RecyclerView.Adapter */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val cellInfo = getCellInfo(item)
        // Classes registered with the same layout share one view type and so reuse each other's
        // holders.
        return cellInfo.layoutId
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)

        val holder = ViewHolder(view)
        // Set once per holder rather than per bind, since these values do not depend on the row.
        for ((key, value) in sharedObjects) {
            holder.binding.setVariable(key, value)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        val cellInfo = getCellInfo(item)
        val binding = holder.binding
        // A bindingId of 0 means the item itself is not set on the binding.
        if (cellInfo.bindingId != 0)
            binding.setVariable(cellInfo.bindingId, item)

        binding.lifecycleOwner = this@ViewModelAdapter.ownerRef.get()
        // Applies the bindings now so the row's views hold the new values before RecyclerView
        // measures them.
        binding.executePendingBindings()
    }

    /**
     * Регистрируем ячейку в адаптере
     * @param layoutId: Int - идентификатор лейаута ячейки
     * @param bindingId: Int - идентификатор переменной на который будет установлен объект при заполнении ячейки
     * @param clazz: Class<*> - класс который определяет указанную ячейку
     */
    fun registerCell(layoutId: Int, bindingId: Int, clazz: Class<*>) {
        cellInfos[clazz] = CellInfo(layoutId = layoutId, bindingId = bindingId)
    }

    /**
     * Задает новый набор данных для отображения в адаптере
     */
    fun submitItems(other: Array<Any>) {
        try {
            val diff = DiffUtil.calculateDiff(DiffCallback(this.items, other), false)
            // items is replaced before dispatching so that the adapter's size and contents already
            // match the notifications sent.
            items = other

            diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        } catch (ex: NotImplementedError) {
            // If diffing throws NotImplementedError, the new items are kept and the whole list is
            // redrawn.
            items = other
            this.notifyDataSetChanged()
        }
    }

    fun getCellInfo(viewModel: Any): CellInfo {
        // Если есть инфа то получить
        val cellInfo = cellInfos[viewModel.javaClass]
        // Exact class match first; for example, after registerCell(layout, variable,
        // Base::class.java), a Sub instance misses here, matches Base below, and that info is then
        // cached under Sub.
        if (cellInfo != null)
            return cellInfo

        // Проверить на вхождение паренты в список в поисках
        val entry = cellInfos.entries.firstOrNull { entry ->
            entry.key.isInstance(viewModel)
        } ?: throw Exception("Cell info for class ${viewModel.javaClass.name} not found.")

        // Если нашли сохраняем для наследуемых и вернем инфу по ним
        cellInfos[viewModel.javaClass] = entry.value
        return entry.value
    }

    inner class DiffCallback(
        private val oldItems: Array<Any>,
        private val newItems: Array<Any>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            throw NotImplementedError()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            throw NotImplementedError()
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return null
        }

        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
    }

    /* ViewHolder */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws if the inflated layout is not a data binding layout, because bind returns null
         * there.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
    }

    /* CellInfo */
    class CellInfo(val layoutId: Int, val bindingId: Int) {
        override fun toString(): String {
            return "CellInfo(layoutId=$layoutId, bindingId=$bindingId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CellInfo) return false
            if (layoutId != other.layoutId) return false
            if (bindingId != other.bindingId) return false
            return true
        }

        /**
         * For layoutId 2 and bindingId 3 this gives 31 * 2 + 3 = 65, consistent with equals
         * comparing both fields.
         */
        override fun hashCode(): Int {
            var result = layoutId.hashCode()
            result = 31 * result + bindingId.hashCode()
            return result
        }
    }
}
