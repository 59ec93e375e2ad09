/*
 * Holds three values in one private SharedPreferences file (a bought flag, an onboarding-shown
 * flag and a per-install username), plus the fixed list of bite-guide entries. Each accessor
 * reopens the file through preferences(context), so callers pass any Context and hold no
 * preferences object themselves. Writes use apply(), which updates the in-memory values at once
 * and saves to disk in the background, so a read right after a write already sees the new value.
 * getUsername gives a real name only after saveUsername has run.
 */
package com.brariro.identifier.bug.ID.data

import android.content.Context
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.model.BiteBugModel
import java.util.UUID

/**
 * The app's saved flags and username (SharedPreferences), and the bite guide's entries.
 */
object BugDatabase {
    /**
     * Every accessor below uses this name and these keys. Renaming one makes the app read the
     * defaults, because values saved earlier stay under the old name.
     */
    private const val PREFERENCES = "bug_database"
    private const val KEY_BOUGHT = "bought"
    private const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    private const val KEY_USERNAME = "username"

    /**
     * Android returns the same SharedPreferences instance for the same name within a process, so
     * repeated calls are cheap and see each other's writes.
     */
    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Reads false until didBuy stores true, including on a fresh install.
     */
    fun isBought(context: Context): Boolean =
        preferences(context).getBoolean(KEY_BOUGHT, false)

    /**
     * Stores whatever flag is passed, so passing false clears an earlier true.
     */
    fun didBuy(context: Context, bought: Boolean) {
        preferences(context).edit().putBoolean(KEY_BOUGHT, bought).apply()
    }

    fun isOnBoardingShown(context: Context): Boolean =
        preferences(context).getBoolean(KEY_ONBOARDING_SHOWN, false)

    /**
     * No method of this object sets the flag back to false.
     */
    fun didShowOnBoarding(context: Context) {
        preferences(context).edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
    }

    /**
     * Gives this install a random username on its first start; a saved one is kept.
     */
    fun saveUsername(context: Context) {
        // The check keeps an existing name, so later calls, such as one on every start, write
        // nothing. A new name is a random 36-character UUID string.
        if (preferences(context).getString(KEY_USERNAME, null) == null) {
            preferences(context).edit().putString(KEY_USERNAME, UUID.randomUUID().toString()).apply()
        }
    }

    /**
     * The ?: turns an absent key into an empty string, so callers get a non-null value even before
     * saveUsername has run.
     */
    fun getUsername(context: Context): String =
        preferences(context).getString(KEY_USERNAME, null) ?: ""

    /**
     * Built once, when the object is first used. The eight entries keep this order, and each holds
     * a title, a text on how the bite looks, a text on care and a drawable id.
     */
    val biteBugData = listOf(
        BiteBugModel(
            "Ant Bites",
            "Ant bites and stings leave small red bumps that burn or itch; fire ants leave a ring of white pustules a day later.",
            "Wash the spot with soap and water and cool it. Trouble breathing or swelling of the face needs a doctor at once.",
            R.drawable.img_antbites
        ),
        BiteBugModel(
            "Bed Bug",
            "Bed bug bites are small, itchy red welts, often in a line or a cluster on skin left bare during sleep.",
            "Wash the bites and keep from scratching them. Check mattress seams and bed frames for the bugs and their dark spots.",
            R.drawable.img_bedbug
        ),
        BiteBugModel(
            "Chigger Bites",
            "Chigger bites are tiny red bumps that itch hard, mostly around the ankles, the waist and behind the knees.",
            "Shower and wash your clothes after being outdoors. The itch fades in one to two weeks; scratching can infect the bumps.",
            R.drawable.img_chiggerbites
        ),
        BiteBugModel(
            "Fly Bites",
            "Horse flies, deer flies and black flies cut the skin and leave a painful, swollen red bump.",
            "Clean the bite and cool it to ease the swelling. See a doctor if redness spreads or fever follows.",
            R.drawable.img_flybites
        ),
        BiteBugModel(
            "Lace Bug Bites",
            "Lace bugs feed on plants but sometimes bite people, leaving small itchy red spots like a rash.",
            "Wash the skin and use a cold pack or a soothing lotion. The spots go away on their own within days.",
            R.drawable.img_lacebites
        ),
        BiteBugModel(
            "Mosquito Bite",
            "A mosquito bite is a puffy, itchy bump that appears soon after the bite and turns red and firm.",
            "Wash the bite and cool it. Mosquitoes can spread diseases: fever, headache or aching joints after bites need a doctor.",
            R.drawable.img_mosquitobite
        ),
        BiteBugModel(
            "Spider Bites",
            "Most spider bites are like a bee sting: red, swollen and sore, sometimes with two small puncture marks.",
            "Clean the bite and cool it. Spreading pain, cramps or a wound that darkens need a doctor at once.",
            R.drawable.img_spiderbites
        ),
        BiteBugModel(
            "Tick Bites",
            "A tick stays attached to the skin while it feeds; a bite may later show a red spot or an expanding rash.",
            "Pull the tick straight out with fine tweezers and clean the skin. A rash, fever or tiredness in the weeks after needs a doctor.",
            R.drawable.img_ticknote
        )
    )
}
