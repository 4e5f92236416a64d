package com.galbedex.module.test.view.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.module.test.R
import com.galbedex.module.test.answerbook.ActivityAnswerBookBinding
import com.galbedex.module.test.answerbook.FragmentAnswerBook1Binding
import com.galbedex.module.test.answerbook.FragmentAnswerBook2Binding
import com.galbedex.module.test.answerbook.FragmentAnswerBook3Binding
import kotlin.random.Random

/**
 * 答案之书：说明页 → 默念问题 → 翻开得到一个随机答案，可再问
 */
class AnswerBookActivity : BaseVmActivity<ActivityAnswerBookBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_answer_book

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle(getString(R.string.answer_book_title))
        if (savedInstanceState == null) {
            show(AnswerBookStartFragment())
        }
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.answer_book_container, fragment).commit()
    }

    fun openAnswer() {
        val answers = resources.getStringArray(R.array.answer_book_answers)
        show(AnswerBookAnswerFragment.newInstance(answers[Random.nextInt(answers.size)]))
    }
}

class AnswerBookStartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAnswerBook1Binding.inflate(inflater, container, false)
        binding.startBtn.setOnClickListener { (activity as AnswerBookActivity).show(AnswerBookThinkFragment()) }
        return binding.root
    }
}

class AnswerBookThinkFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAnswerBook2Binding.inflate(inflater, container, false)
        binding.openBtn.setOnClickListener { (activity as AnswerBookActivity).openAnswer() }
        return binding.root
    }
}

class AnswerBookAnswerFragment : Fragment() {
    companion object {
        fun newInstance(answer: String) = AnswerBookAnswerFragment().apply {
            arguments = Bundle().apply { putString("answer", answer) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAnswerBook3Binding.inflate(inflater, container, false)
        binding.answerTv.text = arguments?.getString("answer")
        binding.againBtn.setOnClickListener { (activity as AnswerBookActivity).show(AnswerBookThinkFragment()) }
        return binding.root
    }
}
