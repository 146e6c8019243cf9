/*
 * Top-level Kotlin helpers used across the library for string checks, date and time conversion,
 * unit conversion, clipboard copy, clickable spans, a bubble popup, browser launch, PDF download
 * and rendering, and hex dumps of files. The file-level JvmName fixes the Java class name to
 * StringExtKt. Several helpers build on others: isStringHalfScreenWidth combines getScreenWidth,
 * getStringWidth and dpToPx. getFileStr feeds readStream into byte2hex, and the label helpers
 * delegate to getSplitString. downloadAndShowPDF fetches on an OkHttp background thread, writes a
 * file, then on the UI thread hands that file to PDFView and to renderPdfToImage.
 */
@file:JvmName("StringExtKt")

package com.dalrerio.etlibrary.ext

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TabStopSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountAnalysisActivity
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.activity.ProtocolConctentActivity
import com.dalrerio.etlibrary.model.TradingAccountDetialBean
import com.dalrerio.etlibrary.views.BubbleLayout
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

import kotlin.random.Random

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import com.blankj.utilcode.util.ThreadUtils

/**
 * 校验密码是否合法
 * */
fun String.checkPwd(): Boolean {
    // Only the length is checked, 6 through 18 inclusive, so "aaaaaa" passes while 5 or 19
    // characters fail; no character classes are required.
    return this.length <= 18 && this.length >= 6
}

/** 返回毫秒级的时间戳 */
fun getTime() = System.currentTimeMillis()

/**
 * 复制文本
 */
fun TextView.copy() {
    // Every "￥" sign is removed before copying, so "￥1,200" is copied as "1,200"; other formatting
    // is kept.
    val text = this.text.toString().replace("￥", "")
    context.run {
        text.copyString(this)
    }
}

/**
 * 复制文本
 */
fun String.copyString(context: Context) {
    // setPrimaryClip replaces whatever the clipboard held, and the copied-message string resource
    // is then passed to the toast extension.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("copy", this)
    clipboard.setPrimaryClip(clip)
    context.getString(R.string.string_copied).toast(context)
}

/**
 * Needed because this function and the String.copyString extension both compile to a static
 * copyString(String, Context) on the JVM; without a distinct name the two signatures clash.
 */
@JvmName("copyStringOf")
fun copyString(str: String, context: Context) = str.copyString(context)

/**
 * 将字符串保存到MMKV中
 * @param str 原始字符串
 * @param key 键值
 */
fun saveSpString(str: String, key: String) {
    // 保存到MMKV
    key.saveData(str)
}

/**
 * 从MMKV中获取字符串，如果键不存在则返回null
 * @param key 键值
 * @return 保存的字符串或null
 */
fun getSpString(key: String): String? {
    // readData is only reached when hasDataKey reports the key present, so a missing key yields
    // null instead of the "" default.
    return if (key.hasDataKey()) {
        key.readData("")
    } else {
        null
    }
}

/**
 * Date类型转为时间戳的方式返回
 */
fun dateToMillis(dateString: String): Long {
    // 创建 SimpleDateFormat 对象
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // The result is local midnight of the parsed day in milliseconds, using the device zone; parse
    // throws ParseException when the beginning does not match, and the !! only satisfies the
    // nullable type.
    val date = dateFormat.parse(dateString)
    val timestamp = date!!.time
    return timestamp
}

/**
 * 时间字符串转为时间戳的方式返回
 */
fun dateToTime(dateString: String): Long {
    // 定义日期时间格式
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // 将字符串解析为 Date 对象
    val parsedDate: Date = formatter.parse(dateString)
    // 将 Date 对象转换为时间戳
    return parsedDate.time
}

/**
 * 根据时间戳返回评论时间的显示格式
 */
fun Long.getCreateFormatTime(): String {
    //获取现在时间戳的年、月、日
    val newTime = System.currentTimeMillis().formatTime("yyyy|MM|dd").split("|")
    //传入评论的年、月、日
    val time = this.formatTime("yyyy|MM|dd").split("|")
    //如果现在时间和传入时间的年相同：
    val resultTime = if (newTime[0] == time[0]) {
        //如果月和日相同说明是今天的评论
        if (newTime[1] == time[1] && newTime[2] == time[2]) {
            //返回y短横线M短横线d空格小时：分钟
            this.formatTime("yyyy-MM-dd HH:mm")
        } else {
            //如果月或日不相同，但是年相同说明是今年的评论
            this.formatTime("yyyy-MM-dd HH:mm")
        }
    } else {
        //如果年不同，说明是以前的评论；返回默认格式
        formatTime()
    }
    // Whichever branch is taken, the text has the form yyyy-MM-dd HH:mm in the device zone,
    // because formatTime's default pattern is that same pattern.
    return resultTime
}

/**
 * dp值转为px返回
 */
fun dpToPx(context: Context, dp: Float): Float {
    // DIP units are multiplied by density without rounding; for example, 10dp at density 2.75
    // gives 27.5f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )
}

/**
 * sp值转为px返回
 */
fun spToPx(context: Context, sp: Float): Float {
    // SP units also apply the user's font-size scale, so 10sp at density 2 with font scale 1.3
    // gives 26f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        context.resources.displayMetrics
    )
}

/**
 * 按指定格式格式化数值
 * @param string 格式字符串
 * @param number 需要格式化的数值
 */
fun keepDecimal(string: String, number: Any): String {
    // number is passed as a single format argument using the default locale, so ("%.2f", 3.14159)
    // gives "3.14"; a conversion that does not fit the value's type throws
    // IllegalFormatConversionException.
    return String.format(string, number)
}

/**
 * 千分位格式化，保留两位小数
 */
fun thousandsSeparator(number: Double): String {
    // Grouping and decimal marks follow the default locale; 1234567.891 gives "1,234,567.89" in an
    // English locale, rounded half-up.
    return String.format("%,.2f", number)
}

/**
 * dp值转为px返回（使用系统屏幕密度）
 */
fun dpToPx(dp: Int): Int {
    // Uses the system density and truncates toward zero, so 5dp at density 2.75 gives 13.75, which
    // becomes 13.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * 去除字符串中括号及其内容
 * @param input 要处理的字符串
 */
fun removeParentheses(input: String): String {
    // Only innermost half-width pairs match in a single pass, so "a(b(c))d" becomes "a(b)d";
    // full-width parentheses are left alone.
    val regex = "\\([^()]*\\)"
    val pattern = regex.toRegex()
    return input.replace(pattern, "")
}

/**
 * 将时间戳按指定格式转换为字符串
 * @param pattern 时间格式
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTime(pattern: String = "yyyy-MM-dd HH:mm"): String {
    // A new formatter is created per call, with the default locale and zone; the receiver is epoch
    // milliseconds.
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(Date(this))
}

/**
 * 将秒数转换为时:分:秒格式
 * @param seconds 秒数
 */
fun secondsToTime(seconds: Long): String {
    // 3725 seconds gives 1, 2 and 5, printed as "01:02:05"; hours are not wrapped, so 90000 gives
    // "25:00:00".
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, secs)
}

/**
 * 版本号格式化，3位数字转为 vX.Y.Z
 * @param version 3位数字的版本号
 */
fun formatVersion(version: String): String {
    // "123" becomes "v1.2.3"; any other length or a non-digit character falls through to the
    // exception.
    if (version.length == 3 && version.all { it.isDigit() }) {
        return "v${version[0]}.${version[1]}.${version[2]}"
    }
    throw IllegalArgumentException("\u7248\u672c\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e\uff0c\u5e94\u4e3a3\u4f4d\u6570\u5b57")
}

/**
 * 自定义规则,根据字符串内容 把符合规则的内容加上自定义颜色 进行溢出点击回调 。
 *
 * @param context  上下文对象
 * @param textView 文本View
 * @param fullText     需要操作的字符串
 * @param highlightText 需要进行点击的字符串
 * @param color    特殊字符串颜色
 * @param isJump   是否可以跳转 默认false
 * @param url      路由或接口地址
 * @param title    跳转页面标题
 */
fun stringSpannable(
    context: Context,
    textView: TextView,
    fullText: String,
    highlightText: String,
    color: String,
    isJump: Boolean = false,
    url: String? = "",
    title: String? = ""
) {
    val span = SpannableString(fullText)
    // Only the first occurrence is styled; if highlightText is absent, start is -1 and the setSpan
    // calls below throw IndexOutOfBoundsException.
    val start = fullText.indexOf(highlightText)
    val end = start + highlightText.length

    // parseColor throws IllegalArgumentException for colour strings it cannot read, before any
    // span is set.
    val foregroundSpan = ForegroundColorSpan(Color.parseColor(color))
    span.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // With isJump false the text is still coloured and tappable, but a tap does nothing.
            if (isJump) {
                // url and title are force-unwrapped when the tap happens, so null arguments throw
                // only then, not when the span is built.
                context.jumpToTarget(
                    ProtocolConctentActivity::class.java, mapOf(
                        "url" to url!!,
                        "title" to title!!,
                        "need" to 0,
                        "isDjs" to true
                    )
                )
            }

        }

        // super is not called, so the default link colour and underline never apply, and the span
        // keeps the same colour as the foreground span.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false // 去除下划线
            ds.color = Color.parseColor(color) // 修改字体颜色
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = span
    // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 将两个字符串 合并 其中第二段可点击并设置指定颜色
 * @param context 上下文对象
 * @param text1 需要拼接的文本1
 * @param text2 需要拼接的文本2
 * @param textView 文本View
 * @param titel 跳转页Toolber标题
 * @param type 跳转页Type
 */
fun textsSpannable(
    context: Context,
    text1: String,
    text2: String,
    textView: TextView,
    titel: String, type: String,
) {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(text1)
    // start1 equals text1's length, so the span covers exactly text2; "Read " plus "Terms" gives a
    // span over 5..10.
    val start1 = spannableStringBuilder.length // 记录第一个字符串的起始位置
    spannableStringBuilder.append(text2)
    val end2 = spannableStringBuilder.length // 记录第二个字符串的结束位置
    val clickableSpan = object : ClickableSpan() {
        // Opens the protocol page by type with an empty url; the extras map is handed to the
        // jumpToTarget extension.
        override fun onClick(widget: View) {
            // 在这里写点击事件的处理逻辑
            context.jumpToTarget(ProtocolConctentActivity::class.java, mapOf(
                "type" to type,
                "title" to titel,
                "url" to "",
                "need" to 0,
                "isDjs" to true
            ))
        }

        // super runs first and its link colour is then overwritten with the fixed colour, and its
        // underline is removed.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#A8760C") // 设置文本颜色
            ds.isUnderlineText = false
        }
    }
    spannableStringBuilder.setSpan(
        clickableSpan,
        start1,
        end2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the ClickableSpan would never receive the tap.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = spannableStringBuilder
}

/**
 * URLEncoder uses form encoding, where a space becomes "+"; replacing "+" afterwards cannot hit a
 * literal plus sign, because that was already encoded as "%2B".
 */
fun String.getVideoUrl(): String {

    /*分别将视频文件名和父路径拆分*/
    var index = lastIndexOf("/") + 1
    val parentUrl = substring(0, index)
    // Only the last path segment is encoded. A space becomes "%20", so "a/b c.mp4"
    // becomes "a/b%20c.mp4". Input without "/" is encoded whole.
    var fileName = substring(index, length)

    /*对文件名进行编码，下面的操作是将文件名中的在url中非法的字符进行处理（空格、等号、加号）*/
    fileName = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20")

    /*然后进行拼接，重新生成编码后的合法完整url*/
    return parentUrl + fileName
}

/**
 * 校验是否为邮箱
 */
fun isEmail(email: String): Boolean {
    val emailRegex = Regex("^[\\w.-]+@[\\w.-]+\\.[a-zA-Z]{2,}\$")
    return emailRegex.containsMatchIn(email)
}

/**
 * A distinct JVM name is needed because this extension and isEmail(String) both compile to a
 * static isEmail(String).
 */
@JvmName("isEmailOf")
fun String.isEmail(): Boolean = isEmail(this)

/**
 * 校验是否包含大小写字母和数字，长度在6到12位之间的字符串
 */
fun isValidString(input: String): Boolean {
    // The lookaheads demand at least one lowercase letter, one uppercase letter and one digit,
    // with only ASCII letters and digits allowed; "Abc123" passes, while "abc123" and "Abc12!"
    // fail.
    val regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{6,12}\$".toRegex()
    return input.contains(regex)
}

/**
 * Same JVM signature clash as the email overload, hence the separate name.
 */
@JvmName("isValidStringOf")
fun String.isValidString(): Boolean = isValidString(this)

/**
 * 校验是否包含大小写字母和数字和特殊(@#$%&^*?!.,)，长度在6到12位之间的字符串
 */
fun isPassValidString(input: String): Boolean {
    // The listed symbols are allowed but not required, so "Abcdef1" passes and "Abc1#x" passes
    // too.
    val regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d@#\$%&^*?!.,]{6,12}\$".toRegex()
    return input.contains(regex)
}

/**
 * 校验是否包含数字、大小写字母和特殊字符(#@!)，长度在8到15位之间的字符串
 */
fun isValidPassword(password: String): Boolean {
    // One of # @ ! is required, and "." accepts any other character except line breaks, spaces
    // included, for 8 to 15 characters in total.
    val regex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[#@!]).{8,15}$".toRegex()
    return password.contains(regex)
}

/**
 * 校验是否符合邮箱格式 只允许@符号 且 @前后都必须有字符
 */
fun isValidEmail(email: String): Boolean {
    // 定义一个正则表达式来匹配电子邮件地址规则
    val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$".toRegex()

    // 判断字符串中是否存在匹配正则表达式的内容
    val matches = emailRegex.containsMatchIn(email)

    // The pattern is anchored and neither side allows "@", so exactly one "@" is accepted; no dot
    // is required, so "a@b" passes.
    return matches
}

/**
 * 身份证开户校验
 * @param minAge 限制最低年龄
 * @param maxAge 限制最大年龄
 */
fun isValidIdNumber(
    context: Context,
    idCard: String, minAge: Int = 20, maxAge: Int = 80
): String {
    // The result is a string, not a Boolean: "true", "false" or a localized age message. Callers
    // have to tell these three outcomes apart.
    if (idCard.length != 18) return "false"

    // Groups 1 to 3 capture a four-digit year, a two-digit month and a two-digit day after a
    // six-digit prefix whose first digit is 1–9; the last character may be a digit, X or x.
    val regex = "^[1-9]\\d{5}(\\d{4})(\\d{2})(\\d{2})\\d{3}[\\dXx]$".toRegex()
    val matchResult = regex.find(idCard) ?: return "false"

    val birthYear = matchResult.groupValues[1].toIntOrNull() ?: return "false"
    val birthMonth = matchResult.groupValues[2].toIntOrNull() ?: return "false"
    val birthDay = matchResult.groupValues[3].toIntOrNull() ?: return "false"

    val currentDate = LocalDate.now()
    // LocalDate.of throws for impossible dates such as month 13 or day 30 of month 2, and that is
    // turned into "false".
    val birthDate = try {
        LocalDate.of(birthYear, birthMonth, birthDay)
    } catch (e: Exception) {
        return "false"
    }

    // One is subtracted when this year's birthday has not arrived yet: with a year difference of
    // 30, born on month 6 day 15 and today month 6 day 14, the age is 29.
    val age = currentDate.year - birthDate.year -
            if (currentDate.monthValue < birthDate.monthValue || (currentDate.monthValue == birthDate.monthValue && currentDate.dayOfMonth < birthDate.dayOfMonth)) 1 else 0

    // Both bounds are inclusive, 20..80 by default; a well-formed ID outside the range returns the
    // message resource, not "false".
    return if (age in minAge..maxAge) "true" else context.getString(R.string.year2080)
}

/**
 * 校验是否为json字符串
 */
fun isJsonString(input: String): Boolean {
    // Only the first non-whitespace character is checked, so "{abc" returns true and " [" returns
    // true; nothing after it is parsed.
    return try {
        // 使用JSON解析的正则表达式进行简单匹配
        val jsonPattern = "^\\s*[\\{\\[]".toRegex()
        jsonPattern.find(input) != null
    } catch (e: Exception) {
        false
    }
}

/**
 * 使用Gson严格校验是否为合法json
 */
fun Gson.isValidStrictly(json: String?): Boolean {
    // The parsed JsonElement is thrown away; only whether Gson's element adapter throws decides
    // the result.
    val adapter = getAdapter(JsonElement::class.java)
    return try {
        adapter.fromJson(json)
        true
    } catch (e: JsonSyntaxException) {
        false
    } catch (e: IOException) {
        false
    }
}

/**
 * 判断链接是否为PDF文件
 */
fun isPdfFile(url: String): Boolean {
    // Locale.ROOT keeps lowercasing independent of the device language, so "DOC.PDF" matches; a
    // URL with a query such as "a.pdf?x=1" does not.
    return url.lowercase(Locale.ROOT).endsWith(".pdf")
}

/**
 * HTML页面加载
 * 需要去除特殊HTML标签正则方法
 * @param htmlString HTML字符串
 */
fun setTextViewFromHtml(htmlString: String): String {
    // Delegates to stripHtmlTags; entities such as &amp; are returned as they are.
    val strippedText = stripHtmlTags(htmlString)

    return strippedText
}

/**
 * 去除HTML标签后设置到TextView
 * @param textView 文本View
 * @param htmlString HTML字符串
 */
fun setTextViewFromHtml(textView: TextView, htmlString: String) {
    textView.text = stripHtmlTags(htmlString)
}

/**
 * 正则去除HTML标签
 * @param htmlString 原始HTML字符串
 */
fun stripHtmlTags(htmlString: String): String {
    // The non-greedy pattern removes each shortest <...> run, so "<b>hi</b>" gives "hi"; "." skips
    // line breaks, so a tag split across lines stays.
    return htmlString.replace("<.*?>".toRegex(), "")
}

/**
 * 设置阿里巴巴字体
 * @param context 上下文对象
 * @param view 视图控件
 */
fun setTextTypeface(context: Context, view: TextView) {
    // The font is loaded from assets on every call, and createFromAsset throws if the asset is
    // missing.
    view.typeface = Typeface.createFromAsset(context.assets, "AlimamaShuHeiTi-Bold.otf")
}

/**
 * 简单弹框
 * @param context 上下文对象
 * @param string 显示的文本
 * @param textView 指定View
 * @param yPx 气泡箭头偏移量
 * @param ng 指定方向 0左 1上 2右 3下
 */
@SuppressLint("MissingInflatedId")
fun showPopupWindow(
    context: FragmentActivity,
    string: String,
    textView: View,
    yPx: Int,
    ng: Int,
    tradingAccountDetialBean: TradingAccountDetialBean? = null
) {

    val inflater = LayoutInflater.from(context)
    // Inflating with a null parent ignores the root's layout params; the popup's size comes from
    // the WRAP_CONTENT values given below.
    val contentView: View = inflater.inflate(R.layout.layout_bubble_ts, null)
    val tvShow: TextView = contentView.findViewById(R.id.tvShow)!!
    val bubbleNq: BubbleLayout = contentView.findViewById(R.id.bubbleBottom)!!
    val bubbleZx: BubbleLayout = contentView.findViewById(R.id.bubbleRight)!!
    val tvAccountIfon = contentView.findViewById<TextView>(R.id.tvAccountIfon)!!
    val tvUs = contentView.findViewById<TextView>(R.id.tvUs)!!
    val tvReshut = contentView.findViewById<TextView>(R.id.tvReshut)!!


    // Both bubble variants get the same arrow offset because either one may end up visible.
    bubbleNq.setTriangleOffset(yPx)
    bubbleZx.setTriangleOffset(yPx)


    tvShow.text = string

    // ng of 2 or 3 shows the right-hand bubble and 0 or 1 the bottom bubble; the showAsDropDown
    // offset below separately tests only for 0.
    if (ng > 1) {
        bubbleNq.gone()
        bubbleZx.visible()
    } else {
        bubbleNq.visible()
        bubbleZx.gone()
    }

    // 创建PopupWindow
    val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // 设置PopupWindow的外部点击和焦点
    popupWindow.isOutsideTouchable = true
    // Being focusable lets the popup take key input such as back while it is shown.
    popupWindow.isFocusable = true
    // 计算显示位置
    if (ng == 0) {
        // 根据目标View的位置设置PopupWindow的显示位置
        popupWindow.showAsDropDown(textView, -textView.width, 0)
    } else {
        // 根据目标View的位置设置PopupWindow的显示位置
        popupWindow.showAsDropDown(textView, textView.width, 0)
    }



    //显示账号信息
    tvAccountIfon.setOnclick {
        // The static instance is read when the tap happens, and the !! throws if that activity is
        // not alive then.
        AccountAnalysisActivity.instance!!.getanccount()
    }
    //联系我们
    tvUs.setOnclick {
        context.jumpToTarget(OlineServiceActivity::class.java)
    }
    //刷新账号
    tvReshut.setOnclick {
        // Same static instance dependency as the account-info tap.
        AccountAnalysisActivity.instance!!.refreshHttp()
    }

}


fun formatText(input: String): String {
    // 使用SpannableString进行格式化

    val spannableString = SpannableString(input)

    // 设置制表位间距
    spannableString.setSpan(
        TabStopSpan.Standard(500),
        0,
        input.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // toString returns the plain characters without the span, so the result has the same text as
    // the input.
    val string = spannableString.toString()
    return string
}

/**
 * 获取周的天数号
 */
fun getCurrentWeekDayNumbers(): MutableList<Int> {
    // 获取当前日期
    val currentDate = LocalDate.now()
    // 获取当前周的第一天（按当前地区设置）
    val firstDayOfWeek = currentDate.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
    // 创建一个列表来存储本周七天的日期号
    val weekDayNumbers = mutableListOf<Int>()
    // Day 1 is the locale's first weekday (Sunday in some locales, Monday in others); across a
    // month boundary the numbers wrap, giving for example 29, 30, 31, 1, 2, 3, 4.
    for (i in 0..6) {
        // 获取本周的每一天的日期
        val date = firstDayOfWeek.plusDays(i.toLong())
        // 将日期号码添加到列表
        weekDayNumbers.add(date.dayOfMonth)
    }
    return weekDayNumbers
}

/**
 * 最近指定天数的起止时间
 */
fun getLastDaysPeriod(dayCount: Int): Pair<LocalDate, LocalDate> {
    // 获取当前日期
    val currentDate = LocalDate.now()
    // 计算指定天数之前的日期
    val last90DaysDate = currentDate.minusDays(dayCount.toLong())
    // The pair covers dayCount + 1 calendar days inclusive; with 90 it runs from 90 days before
    // today through today.
    return Pair(last90DaysDate, currentDate)
}

/**
 * 当月起始时间
 */
fun getCurrentMonthRange(): Pair<LocalDate, LocalDate> {
    // 获取当前日期
    val currentDate = LocalDate.now()
    // 获取当月的第一天
    val firstDayOfMonth = currentDate.withDayOfMonth(1)
    // 返回当月的起始日期和当前日期
    return Pair(firstDayOfMonth, currentDate)
}

/**
 * 跳转浏览器
 * @param context 上下文对象
 * @param url 指定跳转的url
 */
fun jumpBrowser(context: Context, url: String) {
    // An empty url returns at once without opening anything.
    if (url.isEmpty()) return
    val webpage = Uri.parse(url)
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    try {
        // Only ActivityNotFoundException falls back to a plain ACTION_VIEW intent; other
        // exceptions from launchUrl propagate.
        customTabsIntent.launchUrl(context, webpage)
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            context.startActivity(intent)
        } catch (t: Exception) {
            Toast.makeText(context, "无法打开浏览器", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 转换日期
 * @param dateString 转为秒级时间戳
 */
fun stringToTimestamp(dateString: String): Long {
    // Same pattern as dateToTime, but this returns epoch seconds rather than milliseconds, in the
    // system zone; bad input throws DateTimeParseException.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val zoneId = ZoneId.systemDefault()
    val zonedDateTime = LocalDateTime.parse(dateString, formatter).atZone(zoneId)
    return zonedDateTime.toEpochSecond()
}

/**
 * 循环生成随机数
 * @param maxIndex 最大索引
 * @param count 随机数长度
 */
fun generateUniqueRandomIndexes(maxIndex: Int, count: Int): List<Int> {
    // count may equal maxIndex: maxIndex 5 with count 5 returns a shuffle of 0..4, and count 0
    // returns an empty list without drawing.
    if (count > maxIndex) {
        throw IllegalArgumentException("Count must be less than or equal to max index.")
    }

    val random = Random.Default
    val indexes = mutableSetOf<Int>()

    // Draws repeat until enough distinct values are collected, so retries grow as the set nears
    // maxIndex.
    while (indexes.size < count) {
        val randomIndex = random.nextInt(maxIndex)
        if (!indexes.contains(randomIndex)) {
            indexes.add(randomIndex)
        }
    }

    // mutableSetOf keeps insertion order, so the list preserves the random draw order.
    return indexes.toList()
}

/**
 * 获取手机信息
 */
fun getPhoneInfo(): String {
    val brand = android.os.Build.BRAND
    val model = android.os.Build.MODEL
    val manufacturer = android.os.Build.MANUFACTURER
    val device = android.os.Build.DEVICE
    val hardware = android.os.Build.HARDWARE
    val product = android.os.Build.PRODUCT
    val androidVersion = "Android ${android.os.Build.VERSION.RELEASE}"

    // The result is brand, model and "Android " plus the release, separated by single spaces.
    val deviceInfo = "$brand $model $androidVersion"

    return deviceInfo
}

/**
 * 去除金额字符串末尾多余的0
 * @param number 金额
 */
fun removeTrailingZeros(number: String): String {
    // BigDecimal throws NumberFormatException on non-numeric text; "1.500" gives "1.5", and
    // toPlainString turns a stripped "100.00" into "100" rather than "1E+2".
    val decimal = BigDecimal(number)
    return decimal.stripTrailingZeros().toPlainString()
}

/**
 * 通过上下文 获得相应的手机屏幕宽度值
 */
fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // The width is in pixels and follows the current orientation.
    return displayMetrics.widthPixels
}

/**
 * 通过文本内容 通过TextView配置 获取手机 屏幕宽度的一半是否可以容纳
 */
fun isStringHalfScreenWidth(
    context: Context,
    text: String,
    textSizeSp: Float,
    right: Float
): Boolean {
    // Integer half of the screen width is compared strictly: on a 1080 px screen the limit is 540,
    // and 500 px of text plus 16dp at density 2.75 (44 px) gives 544, so the result is true.
    val s: Int = getScreenWidth(context) / 2
    val float =
        getStringWidth(context, text, textSizeSp) + dpToPx(context, right)
    //如果内容大于屏幕一半 那么返回true
    //如果小于 返回false
    return float > s
}

/**
 * 根据字符串 和 字体大小 获取字符串设置后的宽度
 */
fun getStringWidth(context: Context, text: String, textSizeSp: Float): Float {
    // A fresh Paint uses the default typeface with no letter spacing, so the width can differ from
    // a styled TextView.
    val paint = Paint()
    paint.textSize = spToPx(context, textSizeSp)
    return paint.measureText(text)
}

/**
 * 下载并展示PDF
 */
fun downloadAndShowPDF(context: Context, url: String, pdfView: PDFView? = null, imageView: ImageView? = null) {
    // A new client is built per call, and the request runs asynchronously via enqueue.
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()

    client.newCall(request).enqueue(object : Callback {
        // A network failure is dropped here, leaving both views unchanged.
        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx response is closed and nothing is written.
            if (!response.isSuccessful) {
                response.close()
                return
            }
            // The whole body is read into memory and always written to the same file name, so each
            // download overwrites the previous one.
            response.body?.let { body ->
                val pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "sample.pdf")
                FileOutputStream(pdfFile).use { outputStream ->
                    outputStream.write(body.bytes())
                }

                // OkHttp callbacks run off the main thread, and the views must be updated on it.
                ThreadUtils.runOnUiThread {
                    // The safe calls skip loading when pdfView is null.
                    pdfView?.fromFile(pdfFile)?.enableSwipe(true)?.enableDoubletap(true)?.spacing(dpToPx(5))?.load()
                    // Rendering runs on the UI thread even when imageView is null.
                    val bitmap = renderPdfToImage(context, pdfFile, Resources.getSystem().displayMetrics.widthPixels)
                    imageView?.setImageBitmap(bitmap)
                }
            }
        }
    })
}

/**
 *PDF转换成BitMap展示
 */
fun renderPdfToImage(
    context: Context,
    pdfFile: File,
    screenWidth: Int,
): Bitmap {
    // 打开 PDF 文件
    val parcelFileDescriptor =
        ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    // If the renderer cannot open the file, for example when it is not a PDF, the descriptor is
    // closed here before rethrowing, because no renderer exists to close it.
    val pdfRenderer = try {
        PdfRenderer(parcelFileDescriptor)
    } catch (e: Exception) {
        parcelFileDescriptor.close()
        throw e
    }
    // 获取 PDF 页面数量
    val pageCount = pdfRenderer.pageCount
    val pages = mutableListOf<Bitmap>()
    val matrix = Matrix()
    // 20dp的间隔，根据设备屏幕密度转换成px
    val gapHeight = (20 * context.resources.displayMetrics.density).toInt()
    var totalHeight = 0
    // 遍历 PDF 页面并渲染
    try {
        for (i in 0 until pageCount) {
            val page = pdfRenderer.openPage(i)
            try {
                // 计算缩放比例
                val scale = screenWidth.toFloat() / page.width.toFloat()
                matrix.setScale(scale, scale)
                // 创建一个新的 Bitmap 保存页面的位图
                val bitmap =
                    Bitmap.createBitmap(
                        (page.width * scale).toInt(),
                        (page.height * scale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(bitmap)
                // 将画布背景设置为透明
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                // 渲染页面到位图
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // 将页面位图添加到列表，并累加总高度
                pages.add(bitmap)
                // A gap is added after every page, including the last.
                totalHeight += bitmap.height + gapHeight
            } finally {
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next is opened.
                page.close()
            }
        }
    } finally {
        // 关闭 PDFRenderer 和 ParcelFileDescriptor
        pdfRenderer.close()
        parcelFileDescriptor.close()
    }
    // 创建一个适配屏幕宽度的新 Bitmap 来容纳所有的页面位图
    val combinedBitmap = Bitmap.createBitmap(screenWidth, totalHeight - gapHeight, Bitmap.Config.ARGB_8888)
    // The trailing gap was removed from the height: two pages of 1397 with a gap of 60 give 2914,
    // so the canvas is 2854 high.
    val combinedCanvas = Canvas(combinedBitmap)
    // A default Paint fills with opaque black.
    val paint = Paint()
    // 循环将每一页的位图绘制到合并的 Bitmap 上
    var topOffset = 0
    // Pages stack top to bottom, and each page moves topOffset down by its own height plus the
    // gap.
    for (bitmap in pages) {
        // 绘制间隔
        combinedCanvas.drawRect(0f, topOffset.toFloat(), screenWidth.toFloat(), (topOffset + gapHeight).toFloat(), paint)
        // 绘制位图
        combinedCanvas.drawBitmap(bitmap, 0f, topOffset.toFloat(), null)
        // 更新顶部偏移
        topOffset += bitmap.height + gapHeight
    }
    return combinedBitmap
}

/**
 * 判断字符串是否可以进行Base64解码
 */
fun isBase64(string: String): Boolean {
    // Only whether decoding succeeds matters; Android's Base64 throws IllegalArgumentException on
    // malformed input, and the decoded bytes are discarded.
    return try {
        Base64.decode(string, Base64.DEFAULT)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * 将集合内容以空格拼接返回，集合为null时返回空字符串
 */
fun ArrayList<String>?.getLabelNullStr(): String {
    // A null list gives ""; otherwise items are joined with single spaces.
    return if (this != null) this.getSplitString(" ") else ""
}
/**
 * 将集合内容以|拼接返回，集合为null时返回空字符串
 */
fun ArrayList<String>?.getLabelStr(): String {
    // Same as the space version, but joined with "|".
    return if (this != null) this.getSplitString("|") else ""
}

/**
 * 拼接集合内容 然后返回
 */
fun ArrayList<*>.getSplitString(splitStr: String = ","): String {
    // An empty list gives ""; null elements are skipped, and every other element is followed by
    // the separator.
    var str = ""
    if (this.isNotEmpty()) {
        val buffer = StringBuffer()
        // 遍历list的中的
        for (o in this) {
            if (o != null) {
                buffer.append(o.toString()).append(splitStr)
            }
        }
        // Removes one trailing character, the single-character separator after the last element:
        // ["a","b"] with "," goes from "a,b," to "a,b".
        buffer.deleteCharAt(buffer.length - 1)
        str = buffer.toString()
    }
    return str
}

/**
 * Produces two lowercase hex characters per byte, so the output is twice the input length.
 */
private fun byte2hex(b: ByteArray): String {
    val buffer = StringBuffer()
    var temp: String
    for (aB in b) {
        // Masking with 0xFF maps a signed byte to 0..255, so -1 becomes "ff"; 10 becomes "a" and
        // is padded to "0a" below.
        temp = Integer.toHexString((aB.toInt() and 0xFF))
        if (temp.length == 1) {
            buffer.append("0$temp")
        } else {
            buffer.append(temp)
        }
    }
    return buffer.toString()
}

/**
 * 返回文件内容的十六进制字符串
 */
fun File.getFileStr(): String {
    // The whole file is loaded into memory before conversion.
    val bytes = readStream(this)
    return byte2hex(bytes)
}

private fun readStream(file: File): ByteArray {
    var fStream = FileInputStream(file.absolutePath)
    var out = ByteArrayOutputStream()

    val urlBuffer = 1024
    val buffer = ByteArray(urlBuffer)
    var count: Int
    // Reads 1024-byte chunks until read returns -1, writing only the count actually read so a
    // short final chunk adds no stale bytes.
    while ((fStream.read(buffer).also { count = it }) != -1) {
        out.write(buffer, 0, count)
    }

    out.close()
    fStream.close()


    return out.toByteArray()
}

/**
 * 读取assets目录下文件的文本内容
 * @param context 上下文对象
 * @param fileName 文件名
 */
fun readJsonFromAssets(context: Context, fileName: String): String {
    // use closes the reader and the asset stream, and Kotlin's bufferedReader decodes as UTF-8 by
    // default.
    return context.assets.open(fileName).bufferedReader().use { it.readText() }
}
