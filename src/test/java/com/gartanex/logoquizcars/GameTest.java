/*
 * Plays the app under Robolectric as a player would: @Before launches the launcher activity
 * through Start, and each test clicks real buttons, builds the activities those clicks start with
 * Start.open, and reads back texts and the resource ids images were made from. The helpers chain:
 * openGrid yields a Menu, openBrand a Level from it, and answer types into that Level and submits.
 * Progress lives in statics (PrincipalMenu.score, Level.checkBrands, Menu.scoresMenu) that both
 * score lines show. The OpenFeint, Dashboard and Facebook stubs keep public fields that the tests
 * read to see what the app asked of them.
 */
package com.gartanex.logoquizcars;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.Facebook;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.ui.Dashboard;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each part of the game, played from the launcher through the real buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private PrincipalMenu main;

	@Before
	public void startGame() {
		main = Start.launch();
	}

	@Test
	public void startShowsEmptyScoreOfEveryBrand() {
		// The OpenFeint stub stores settings only inside initializeWithoutLoggingIn, so a non-null
		// value shows that launching ran that call.
		assertNotNull(OpenFeint.settings);
		// The score line is solved count, slash, the 73 brands, four spaces, then the score.
		assertEquals("0/73    Score: 0", text(main, R.id.scores));
	}

	@Test
	public void playOpensGridAndRestoresLookAfterOneSecond() {
		main.findViewById(R.id.PlayButton).performClick();
		assertEquals(R.drawable.main_play_pressed, background(main, R.id.PlayButton));
		assertEquals(Menu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Advances the main looper's clock by one second, so work posted with that delay runs
		// before the next assert.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(R.drawable.main_play, background(main, R.id.PlayButton));
	}

	@Test
	public void gridShowsEveryBrandAndOpensTheTappedOne() {
		Menu menu = openGrid().get();
		assertEquals(73, grid(menu).getCount());
		assertEquals("0/73    Score: 0", text(menu, R.id.scoresMenu));
		assertEquals(R.drawable.daewoo_fake, image(cell(menu, 0).findViewById(R.id.brand_logo)));
		// Cell 0 is unsolved here, so its overlay is the invisible image rather than the check.
		assertEquals(R.drawable.invisible, image(cell(menu, 0).findViewById(R.id.brand_check)));
		// Opening cell 3 shows the same fake logo as its grid cell, before any answer.
		assertEquals(R.drawable.greatwall_fake, image(openBrand(menu, 3).findViewById(R.id.logoImagen)));
	}

	@Test
	public void rightAnswerScoresMarksBrandAndClosesScreen() throws InterruptedException {
		ActivityController<Menu> grid = openGrid();
		Level level = answer(openBrand(grid.get(), 3), "Great-Wall");
		assertEquals("Good answer!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.greatwall, image(level.findViewById(R.id.logoImagen)));
		assertEquals(R.drawable.check, image(level.findViewById(R.id.check_answer)));
		// One right answer moves the count to 1 and adds 10 points, and both screens' score lines
		// show it.
		assertEquals("1/73    Score: 10", text(main, R.id.scores));
		assertEquals("1/73    Score: 10", text(grid.get(), R.id.scoresMenu));
		// Sleeps in real time and drains the main looper after each 50 ms step, for at most 5000
		// ms, so the assert only passes once Level has begun finishing on its own.
		for (int waited = 0; !level.isFinishing() && waited < 5000; waited += 50) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(level.isFinishing());
		// Takes the grid through stop and restart, as when the player comes back from Level.
		grid.pause().stop().restart();
		assertEquals(R.drawable.check, image(cell(grid.get(), 3).findViewById(R.id.brand_check)));
	}

	@Test
	public void answersMatchInAnyCaseWithoutSpacesHyphensAmpersandsApostrophes() {
		Menu menu = openGrid().get();
		// Pairs of grid index and answer: upper case with a space, mixed case, an ampersand and an
		// apostrophe, each of which must still match.
		Object[][] answers = { { 9, "ALFA ROMEO" }, { 30, "Mg" }, { 39, "Rolls&Royce" }, { 59, "Land'Rover" } };
		for (Object[] brand : answers) {
			answer(openBrand(menu, (Integer) brand[0]), (String) brand[1]);
			assertEquals(brand[1].toString(), "Good answer!", ShadowToast.getTextOfLatestToast());
		}
		// Four right answers at 10 points each give 40.
		assertEquals("4/73    Score: 40", text(main, R.id.scores));
	}

	@Test
	public void wrongOrEmptyAnswerCostsTwoWhileScoreIsTwoOrMore() {
		// A wrong answer takes 2 from 3, leaving 1; the empty answer below then finds 1, under 2,
		// and leaves it as it is.
		PrincipalMenu.score = 3;
		Level level = answer(openBrand(openGrid().get(), 5), "volvo");
		assertEquals("Bad answer, try again", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.wrong, image(level.findViewById(R.id.check_answer)));
		assertEquals("0/73    Score: 1", text(main, R.id.scores));
		// Clears the toast record so the next assert can only see a toast raised by the empty
		// answer.
		ShadowToast.reset();
		answer(level, "");
		assertEquals("Bad answer, try again", ShadowToast.getTextOfLatestToast());
		assertEquals("0/73    Score: 1", text(main, R.id.scores));
	}

	@Test
	public void nearAnswerWarnsAndKeepsScore() {
		// Off by one letter from a right answer, which counts as near, while "volvo" on the same
		// brand counts as wrong.
		Level level = answer(openBrand(openGrid().get(), 5), "Hondx");
		assertEquals("Almost! write carefully", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.exclamation, image(level.findViewById(R.id.check_answer)));
		assertEquals("0/73    Score: 0", text(main, R.id.scores));
	}

	@Test
	public void clearEmptiesFieldAndBackButtonsClose() {
		Menu menu = openGrid().get();
		Level level = openBrand(menu, 5);
		((EditText) level.findViewById(R.id.edit_text)).setText("hon");
		level.findViewById(R.id.clear).performClick();
		assertEquals("", text(level, R.id.edit_text));
		level.findViewById(R.id.back).performClick();
		assertTrue(level.isFinishing());
		// Leaving the grid also puts the play button back to its normal background.
		menu.findViewById(R.id.backButton).performClick();
		assertTrue(menu.isFinishing());
		assertEquals(R.drawable.main_play, background(main, R.id.PlayButton));
	}

	@Test
	public void solvedBrandReopensReadOnly() {
		Menu menu = openGrid().get();
		// Lower case with a space counts as right, and the typed text is what the reopened screen
		// shows.
		answer(openBrand(menu, 3), "great wall");
		Level level = openBrand(menu, 3);
		assertEquals(R.drawable.greatwall, image(level.findViewById(R.id.logoImagen)));
		assertEquals(R.drawable.check, image(level.findViewById(R.id.already_check)));
		assertEquals("great wall", text(level, R.id.edit_text));
		// A solved brand's field takes no focus and its check and clear buttons are hidden, so it
		// can't be answered again.
		assertFalse(level.findViewById(R.id.edit_text).isFocusable());
		assertEquals(View.INVISIBLE, level.findViewById(R.id.check).getVisibility());
		assertEquals(View.INVISIBLE, level.findViewById(R.id.clear).getVisibility());
	}

	@Test
	public void infoShowsDisclaimerAndOkRestoresLook() {
		main.findViewById(R.id.DisclaimerButton).performClick();
		assertEquals(R.drawable.main_disclaimer_pressed, background(main, R.id.DisclaimerButton));
		assertEquals(main.getString(R.string.disclaimer_dialog), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(R.drawable.main_disclaimer, background(main, R.id.DisclaimerButton));
	}

	@Test
	public void resetClearsProgressOnBothScreensAndCancelKeepsIt() {
		Menu menu = openGrid().get();
		answer(openBrand(menu, 3), "great wall");
		main.findViewById(R.id.ResetButton).performClick();
		// Cancelling leaves the entry for brand 3 false, which is solved, and keeps 1/73 and 10
		// points.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(R.drawable.main_reset, background(main, R.id.ResetButton));
		assertEquals("1/73    Score: 10", text(main, R.id.scores));
		assertFalse(Level.checkBrands.get(3));
		main.findViewById(R.id.ResetButton).performClick();
		// Confirming sets the entry back to true and zeroes the score line on both the main menu
		// and the still-open grid.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(Level.checkBrands.get(3));
		assertEquals("0/73    Score: 0", text(main, R.id.scores));
		assertEquals("0/73    Score: 0", text(menu, R.id.scoresMenu));
	}

	@Test
	public void resetBeforeTheGridWasOpened() {
		// A null scoresMenu stands for a grid never opened; reset must still update the main
		// screen's score line.
		Menu.scoresMenu = null;
		main.findViewById(R.id.ResetButton).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("0/73    Score: 0", text(main, R.id.scores));
	}

	@Test
	public void moreGamesOpensItsAddress() {
		main.findViewById(R.id.MoreGamesButton).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(main.getString(R.string.more_games), intent.getDataString());
	}

	@Test
	public void tweetOpensShareAddress() {
		main.findViewById(R.id.TweetButton).performClick();
		// The two string resources are joined into the address as they are, with no encoding.
		assertEquals("http://twitter.com/share?text=" + main.getString(R.string.tweet_text) + "&url="
				+ main.getString(R.string.app_url), shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void gameNetworkLogsInAndOpensDashboard() {
		main.findViewById(R.id.GameNetworkButton).performClick();
		// Both flags come from the stubs, whose isUserLoggedIn always answers false.
		assertTrue(OpenFeint.loginAsked);
		assertTrue(Dashboard.opened);
	}

	@Test
	public void shareAsksFeedDialogOfTheApplicationsSession() {
		main.findViewById(R.id.ShareButton).performClick();
		// The session comes from the application, not the activity, so the same object is reached
		// again after the result below.
		Facebook facebook = ((LogoApplication) main.getApplication()).getFacebook();
		assertEquals("feed", facebook.action);
		assertEquals(main.getString(R.string.facebook_caption), facebook.parameters.getString("caption"));
		assertEquals(main.getString(R.string.app_url), facebook.parameters.getString("link"));
		// Request code 7 is handed on to authorizeCallback of that same session, which the stub
		// records.
		main.onActivityResult(7, Activity.RESULT_OK, null);
		assertSame(facebook, ((LogoApplication) main.getApplication()).getFacebook());
		assertEquals(7, facebook.requestCode);
	}

	/**
	 * The Menu is built from the intent that the play button started on the main menu.
	 */
	private ActivityController<Menu> openGrid() {
		main.findViewById(R.id.PlayButton).performClick();
		return Start.open(shadowOf(main).getNextStartedActivity());
	}

	private static Level openBrand(Menu menu, int position) {
		// A freshly built cell stands in for the tapped view; the id passed equals the position,
		// as ListBrand's getItemId returns.
		grid(menu).performItemClick(cell(menu, position), position, position);
		// getNextStartedActivity takes the Menu's started intent off its queue, so each call opens
		// the Level just requested.
		return Start.<Level>open(shadowOf(menu).getNextStartedActivity()).get();
	}

	private static Level answer(Level level, String text) {
		((EditText) level.findViewById(R.id.edit_text)).setText(text);
		level.findViewById(R.id.check).performClick();
		return level;
	}

	/**
	 * Idling the looper after the click lets whatever the button posted run before the caller
	 * asserts.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private static GridView grid(Menu menu) {
		return menu.findViewById(R.id.GridView);
	}

	/**
	 * Asks the adapter for a new cell with no recycled view, so the result reflects current state
	 * rather than what is on screen.
	 */
	private static View cell(Menu menu, int position) {
		return grid(menu).getAdapter().getView(position, null, grid(menu));
	}

	private static int image(View view) {
		return drawable(((ImageView) view).getDrawable());
	}

	private static int background(Activity activity, int id) {
		return drawable(activity.findViewById(id).getBackground());
	}

	/**
	 * Robolectric's drawable shadow records the resource id a drawable came from, so images
	 * compare by R.drawable id.
	 */
	private static int drawable(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
