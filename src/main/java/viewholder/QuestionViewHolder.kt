/*
 * Binds one question row and builds a nested option list for it. Answers live in companion-object
 * maps that are shared by every holder and kept across binds; this class never clears them. A tap
 * on an option goes through select. select updates the option's isSelect flag and the maps,
 * rebuilds the full answer list from selectedOptions, and passes it with the number of answered
 * questions to the activity instance, if one exists. After that, the row redraws and itemClick
 * runs.
 */
package viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuestListBinding
import app.ui.binding.SelectAnswerBinding
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.mymodule.model.AnswerQuestionsBean.QuestionListBean
import com.dalrerio.mymodule.model.AnswerQuestionsBean.QuestionOptionListBean
import com.dalrerio.mymodule.model.QuestionOptionDtoListBean
import com.dalrerio.mymodule.ui.activity.AnswerQuestionsActivity
import com.garridor.R

/**
 * One question (quest_list) with its options (select_answer). titleType "2" allows several
 * options, any other type exactly one. Every choice is reported to AnswerQuestionsActivity.
 */
class QuestionViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.quest_list, parent, false)) {

    companion object {
        /** Options chosen per question, by examTitleId. */
        val selectedOptions = LinkedHashMap<Int, ArrayList<Int>>()

        /** Number of options chosen per question. */
        val selectedCounts = HashMap<Int, Int>()

        /** The option a single-choice question holds, to be cleared when another is picked. */
        val previousSelections = HashMap<Int, QuestionOptionListBean>()

        /** The question answered last. */
        var examTitleId = 0
    }

    private val binding = QuestListBinding.bind(itemView)

    fun onBind(question: QuestionListBean, position: Int, itemClick: ((View, BaseListData, Int) -> Unit)?) {
        binding.tvQuest.text = "${position + 1}. ${question.titleContent}"
        // A fresh layout manager and adapter are set on every bind, so a recycled holder never
        // shows the previous question's options.
        binding.rvlistQuest.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvlistQuest.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = question.itemList.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.select_answer, parent, false)) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
                val option = question.itemList[index]
                val row = SelectAnswerBinding.bind(holder.itemView)
                row.tvAnware.text = option.itemContent
                row.imageSele.isSelected = option.isSelect
                holder.itemView.setOnClickListener {
                    select(question, option)
                    // Redraws every option, since a single-choice pick may also clear the one
                    // chosen before.
                    notifyDataSetChanged()
                    itemClick?.invoke(it, question, position)
                }
            }
        }
    }

    private fun select(question: QuestionListBean, option: QuestionOptionListBean) {
        examTitleId = question.examTitleId
        val chosen = selectedOptions.getOrPut(examTitleId) { arrayListOf() }
        if (question.titleType == "2") {
            option.isSelect = !option.isSelect
            // Multi-choice toggles: tapping item 5 twice adds it and then removes it, leaving the
            // list empty and the count at 0.
            if (option.isSelect) chosen.add(option.examItemId) else chosen.remove(option.examItemId)
        } else {
            // Tapping the option that is already chosen clears it here and then sets it again, so
            // it stays selected.
            previousSelections[examTitleId]?.isSelect = false
            option.isSelect = true
            previousSelections[examTitleId] = option
            chosen.clear()
            chosen.add(option.examItemId)
        }
        // A question whose count drops to 0 stays in the maps but is not counted as answered; for
        // example, counts {1:2, 2:0, 3:1} report 2.
        selectedCounts[examTitleId] = chosen.size
        val answers = ArrayList<QuestionOptionDtoListBean>()
        // Adds one answer per chosen id, ordered by when each question was first answered, since
        // selectedOptions is a LinkedHashMap.
        selectedOptions.forEach { (titleId, ids) -> ids.forEach { answers.add(QuestionOptionDtoListBean(it.toString(), titleId)) } }
        AnswerQuestionsActivity.getInstance()?.updateProgress(selectedCounts.count { it.value > 0 }, answers)
    }
}
