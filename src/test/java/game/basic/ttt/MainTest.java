/*
 * Robolectric tests drive the tic-tac-toe activity only through its nine cell buttons and the
 * reset button, reading the board as the cells' texts joined in row order. Before each test,
 * start() launches a fresh activity from the package's launcher intent. The tests check that X
 * moves first, turns alternate, taps on occupied cells are ignored, a win shows a toast and clears
 * the board, and reset clears mid-game.
 */
package game.basic.ttt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Cell n maps to CELLS[n - 1], numbered row by row, so board() reads the grid left to right,
	 * top to bottom.
	 */
	private static final int[] CELLS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
	private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8},
			{3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
	/**
	 * An empty board reads as nine spaces, so each empty cell shows one space.
	 */
	private static final String BLANK = "         ";

	private Main main;

	/** Starts the activity that the manifest names for the launcher intent. */
	@Before
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("game.basic.ttt");
		// asSubclass throws if the launcher activity is not a Main.
		main = (Main) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Main.class), launch)
				.setup().get();
	}

	private Button cell(int n) {
		return (Button) main.findViewById(CELLS[n - 1]);
	}

	private void tap(int... cells) {
		for (int n : cells) {
			cell(n).performClick();
		}
	}

	private String board() {
		StringBuilder s = new StringBuilder();
		for (int n = 1; n <= 9; n++) {
			s.append(cell(n).getText());
		}
		return s.toString();
	}

	@Test
	public void startShowsBlankBoardAndXMovesFirst() {
		assertEquals(BLANK, board());
		assertEquals("Reset", ((Button) main.findViewById(R.id.button10)).getText().toString());
		tap(5);
		assertEquals("    X    ", board());
	}

	@Test
	public void playAlternatesXAndO() {
		tap(1, 2, 3);
		assertEquals("XOX      ", board());
	}

	@Test
	public void occupiedCellChangesNothingAndTurnStays() {
		// The repeated taps land on occupied cells, so O still moves after the first tap and X
		// after the third.
		tap(1, 1, 2, 2);
		assertEquals("XO       ", board());
	}

	@Test
	public void winAnnouncesClearsAndXMovesNext() {
		// O completes the middle row 4, 5, 6.
		tap(1, 4, 2, 5, 9, 6);
		assertEquals("O wins.", ShadowToast.getTextOfLatestToast());
		assertEquals(BLANK, board());
		tap(1);
		assertEquals("X        ", board());
	}

	@Test
	public void winCountsMarksOfEqualTextInOtherObjects() {
		// Marks in other objects with equal text still count toward the win.
		cell(1).setText(new String("X"));
		cell(2).setText(new StringBuilder("X"));
		tap(3);
		assertEquals("X wins.", ShadowToast.getTextOfLatestToast());
		assertEquals(BLANK, board());
	}

	@Test
	public void everyLineWins() {
		for (int i = 0; i < LINES.length; i++) {
			int[] line = LINES[i];
			int[] others = new int[2];
			// others holds the two lowest cells off the line, given to O; for line {1, 5, 9} these
			// are 2 and 3, which never form a line for O.
			for (int n = 1, k = 0; k < 2; n++) {
				if (n != line[0] && n != line[1] && n != line[2]) {
					others[k++] = n;
				}
			}
			tap(line[0], others[0], line[1], others[1], line[2]);
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals("X wins.", ShadowToast.getTextOfLatestToast());
			assertEquals(BLANK, board());
		}
	}

	@Test
	public void resetClearsMidGameAndXMovesFirst() {
		tap(1, 2, 3);
		main.findViewById(R.id.button10).performClick();
		assertEquals(BLANK, board());
		tap(4);
		assertEquals("   X     ", board());
	}
}
