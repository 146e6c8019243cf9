package adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.mymodule.model.AnswerQuestionsBean
import viewholder.QuestionViewHolder

/**
 * The questions of one exam, each with its options. A tap on an option reaches itemClick with the
 * question and its position.
 */
class AnswerQuestionsAdapter(private val itemClick: ((View, BaseListData, Int) -> Unit)? = null) :
    RecyclerView.Adapter<QuestionViewHolder>() {

    private val mDataList = ArrayList<AnswerQuestionsBean.QuestionListBean>()

    @SuppressLint("NotifyDataSetChanged")
    fun putData(dataList: ArrayList<AnswerQuestionsBean.QuestionListBean>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionViewHolder(parent)

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.onBind(mDataList[position], position, itemClick)
    }
}
