/*
 * Shows one story from an asset database. onCreate builds the screen through initViews, then reads
 * every row of the puran table and decrypts its second and third columns into parallel title and
 * body lists. It then calls showStory for the index passed in the launching intent. showStory sets
 * the toolbar title and splits the body into paragraph TextViews sized from the FONT_VALUE_KEY
 * preference, with a single inline banner above them. The options menu opens a single-choice
 * font-size dialog, and full-screen ad handling starts from loadConsent at the end of initViews.
 */
package com.zallerio.hindcollection

import adsupport.AdLoadRequest
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toolbar
import app.ui.ActionClickListener
import app.ui.AssetDatabaseHelper
import app.ui.BaseActivity
import app.ui.InterstitialAdCallback
import app.ui.SelectionClickListener
import app.ui.StringCrypto
import builders.RequestBuilder
import com.google.android.gms.ads.AdView
import compat.DialogParams
import dialogs.DialogBuilder
import interstitial.FullScreenAd
import java.util.Arrays
import kotlin.jvm.internal.Ref

class DescriptionActivity : BaseActivity() {
    var contentLayout: LinearLayout? = null
    @JvmField
    var consentInformation: FullScreenAd? = null
    /**
     * Index into titles and bodies; onCreate reads it only from the intent extra, not from the
     * saved bundle.
     */
    var storyIndex: Int = 0

    /**
     * Parallel lists filled in onCreate: position i holds the decrypted title and body of the i-th
     * cursor row, and both stay null until then.
     */
    var titles: List<String>? = null
    var bodies: List<String>? = null
    var scrollView: ScrollView? = null
    var titleView: TextView? = null
    var adCounter: Int = 1

    /**
     * Runs super.onCreate and inflates the layout, so it must be the first call in onCreate before
     * any view lookup.
     */
    private fun initViews(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_description)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setActionBarToolbar(toolbar)
        titleView = toolbar.findViewById(R.id.title)

        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        val banner: AdView = findViewById(R.id.banner_ad_easymode)
        // When the application reports ad loading disabled, the top banner is hidden and no
        // request is made.
        if (MyApplication.Companion.getInstance().isAdsLoadEnabled()) {
            banner.visibility = View.VISIBLE
            val adRequest: AdLoadRequest = AdLoadRequest(RequestBuilder(13))
            banner.a(adRequest)
        } else {
            banner.visibility = View.GONE
        }
        val textSizeValue: TextView = findViewById(R.id.text_size)
        // The four action views share one listener class, told apart by the integers 0 to 3.
        findViewById<View>(R.id.action_a).setOnClickListener(ActionClickListener(this, 0))
        findViewById<ImageView>(R.id.action_b).setOnClickListener(ActionClickListener(this, 1))
        findViewById<View>(R.id.action_c).setOnClickListener(ActionClickListener(this, 2))
        findViewById<View>(R.id.action_d).setOnClickListener(ActionClickListener(this, 3))
        contentLayout = findViewById(R.id.content)
        scrollView = findViewById(R.id.scrollview)
        loadConsent()
    }

    /**
     * Rebuilds the story area for storyIndex from scratch; titles must already be set, since the
     * title is read with a non-null assertion.
     */
    fun showStory() {
        titleView?.let { view ->
            view.text = titles!!.get(storyIndex)
        }
        var body: String? = bodies?.get(storyIndex)
        contentLayout?.let { layout ->
            layout.removeAllViews()
        }
        // Paragraphs are separated by a blank line, so "A\n\nB" yields two TextViews, "A" and "B",
        // each trimmed; a null body adds nothing beyond clearing the layout.
        var array = body?.split("\n\n")
        var adCount: Int = 0
        array?.forEach { value ->
            // Only the first paragraph is preceded by a banner ad
            if (adCount < 1) {
                adCount ++
                var view = layoutInflater.inflate(R.layout.adview, null)
                contentLayout?.addView(view)
                val banner: AdView = view.findViewById(R.id.bottomAdView)
                if (MyApplication.Companion.getInstance().isAdsLoadEnabled()) {
                    banner.visibility = View.VISIBLE
                    val adRequest: AdLoadRequest = AdLoadRequest(RequestBuilder(13))
                    banner.a(adRequest)
                } else {
                    banner.visibility = View.GONE
                }
            }
            contentLayout?.let { linearLayout ->
                val prefs: SharedPreferences? = MyApplication.Companion.getInstance().getSharedPreferences("account_sett", 0)
                // The preference is re-read for each paragraph; it defaults to 22 and is applied
                // 2sp larger, so the default renders at 24sp.
                val intTypeSize: Int  = prefs!!.getInt("FONT_VALUE_KEY", 22)
                var textView: TextView = layoutInflater.inflate(R.layout.text_sty, null) as TextView
                textView.text = value.trim()
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (intTypeSize + 2).toFloat())
                linearLayout.addView(textView)
            }
        }
        val scrollView = this.scrollView
        // Resets scrolling so a newly shown story starts at its top.
        scrollView?.scrollTo(0, 0)
    }

    fun loadConsent() {
        // An ad already held gets a content callback and is shown; otherwise a new one is loaded
        // with InterstitialAdCallback passed to the load call.
        if (consentInformation != null) {
            consentInformation!!.setContentCallback(com.google.ads.mediation.d(this, 1))
            consentInformation!!.show(this)
        } else {
            val callback: InterstitialAdCallback = InterstitialAdCallback(this, 0)
            FullScreenAd.load(this, getString(R.string.consent_id), AdLoadRequest(RequestBuilder(13)), callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        // Looked up again after initViews, resolving to the same toolbar child.
        titleView = findViewById<Toolbar>(R.id.toolbar).findViewById(R.id.title)
        val extras: Bundle? = getIntent().getExtras()
        // A missing KahaniNumber key gives index 0.
        storyIndex = extras!!.getInt("KahaniNumber")

        actionBar?.setDisplayShowTitleEnabled(false)
        val customTypeface: Typeface = Typeface.createFromAsset(getAssets(), "MANGAL.TTF")
        titleView?.let { view ->
            view.typeface = customTypeface
        }
        titleView?.let { view ->
            view.text = titles?.get(storyIndex)
        }
        val DBHHelper: AssetDatabaseHelper = AssetDatabaseHelper(this)
        val strings: MutableList<String> = mutableListOf()
        val stringsData: MutableList<String> = mutableListOf()
        val db: SQLiteDatabase = DBHHelper.readableDatabase
        val cursor: Cursor = db.rawQuery("SELECT * FROM puran", null)
        if (cursor.moveToFirst()) {
            do {
                // Column 1 becomes the title and column 2 the body.
                var _id: String? = cursor.getString(1)
                // A value that fails to decrypt is stored as an empty string, so both lists keep
                // one entry per row and stay aligned.
                var decrypted: String = ""
                try {
                    decrypted = StringCrypto.decrypt(_id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                strings.add(decrypted)

                _id = cursor.getString(2)
                decrypted = ""
                try {
                    decrypted = StringCrypto.decrypt(_id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                stringsData.add(decrypted)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        var strings2: List<String>
        // Copies the titles into an empty list, a single-element list or a fresh ArrayList,
        // keeping the same contents and order.
        strings2 = when (strings.size) {
            0 -> emptyList()
            1 -> listOf(strings[0])
            else -> ArrayList(strings)
        }
        titles = strings2
        bodies = stringsData
        showStory()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.menu_option, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the activity, the settings item opens the font dialog, and anything else
        // goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        if (item.getItemId() == R.id.menu_set) {
            val dialogAction: DialogBuilder = DialogBuilder(this)
            val holder: Ref.IntRef = Ref.IntRef()
            // The dialog is configured through the builder's parameter holder
            val alertParams: DialogParams = dialogAction.params
            alertParams.title = "Choose Font"
            // font_size supplies the labels shown in the dialog, while text_size_array holds the
            // matching numeric strings used to find the checked row.
            val charSequenceArray: Array<String?> = getResources().getStringArray(R.array.font_size)
            val stringArray: Array<String?> = this.getResources().getStringArray(R.array.text_size_array)
            val prefs: SharedPreferences? = MyApplication.Companion.getInstance().getSharedPreferences("account_sett", 0)
            val intTypeSize: Int  = prefs!!.getInt("FONT_VALUE_KEY", 22)
            // The stored size is matched as text, so 22 selects the row whose string is "22"; a
            // size absent from the array gives index -1.
            val intIndexSelectedValue: Int = Arrays.asList(*stringArray).indexOf(intTypeSize.toString() + "")
            // The list listener and the APPLY listener are given the same IntRef holder.
            val fontSize: SelectionClickListener = SelectionClickListener(holder, stringArray, 0)
            alertParams.items = charSequenceArray
            alertParams.itemsListener = fontSize
            alertParams.checkedItem = intIndexSelectedValue
            alertParams.singleChoice = true
            val position: SelectionClickListener = SelectionClickListener(holder, this, 1)
            alertParams.positiveText = "APPLY"
            alertParams.positiveListener = position
            alertParams.negativeText = "Cancel"
            alertParams.negativeListener = null
            dialogAction.create().show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("indexSelected", storyIndex.toString())
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
