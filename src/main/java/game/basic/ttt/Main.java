/*
 * Runs a tic-tac-toe game on nine buttons that act as the board cells, plus a tenth button that
 * clears the board. Each click goes through onClickMethod, which either resets the board or marks
 * an empty cell with X or O depending on whose turn it is, then always calls chkWin. chkWin checks
 * the three rows, three columns and two diagonals, and on a line of three matching marks shows a
 * toast and resets the board. The only game state is the cell texts and the xMovesNext turn flag.
 */
package game.basic.ttt;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Main extends Activity {

	
	/**
	 * Holds the last clicked button. resetBoard declares its own local btn, so it never changes
	 * this field.
	 */
	Button btn;
	/**
	 * True means the next empty cell clicked gets an X. resetBoard sets it back to true, so X
	 * always opens a new game.
	 */
	boolean xMovesNext = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
resetBoard();
		
		
	}
	
private void resetBoard(){
	xMovesNext=true;
	Button btn=(Button)findViewById(R.id.button1);
	// A single space marks an empty cell. It contains neither X nor O, so it passes the empty-cell
	// test in onClickMethod and fails the win test in chkWin.
	btn.setText(" ");
	btn=(Button)findViewById(R.id.button2);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button3);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button4);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button5);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button6);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button7);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button8);
	btn.setText(" ");
	 btn=(Button)findViewById(R.id.button9);
	btn.setText(" ");
	

	
}
	
public void onClickMethod(View v) 
{

	
  btn=(Button)v;
  
  // The tenth button only resets the board. The win check that still follows finds every cell
  // blank and does nothing.
  if(btn.getId()==R.id.button10){
	resetBoard();  
	
  }else if(!((btn.getText().toString().contains("X"))||(btn.getText().toString().contains("O")))){
	  
	  
	  
	  
	  
	  
  
	  // Clicks on a cell that already holds X or O skip this block, so the turn does not pass.
	  if(xMovesNext){
		btn.setText("X");  
		// Flips the turn. Since this branch only runs when the flag is true, it always sets it to
		// false.
		xMovesNext= xMovesNext?false:true; 
	}else{
		btn.setText("O");
		xMovesNext= xMovesNext?false:true; 
	}
	  
  }
  
  // Runs after every click, including resets and clicks on occupied cells.
  chkWin();
	
}

private void chkWin(){
	
	
	
	// rows, then columns, then both diagonals
	Button button1=(Button)findViewById(R.id.button1);
	Button button2=(Button)findViewById(R.id.button2);
	Button button3=(Button)findViewById(R.id.button3);	
	
	// TextUtils.equals compares the texts by content. Three blank cells also match, which is why
	// the next line checks for a mark.
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		// Once the board is reset, every later line check in this call sees blanks. For example,
		// if X completes the top row, only one toast appears.
		resetBoard();
		}
	}
	button1=(Button)findViewById(R.id.button4);
	button2=(Button)findViewById(R.id.button5);
	button3=(Button)findViewById(R.id.button6);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}

	button1=(Button)findViewById(R.id.button7);
	button2=(Button)findViewById(R.id.button8);
	button3=(Button)findViewById(R.id.button9);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}
	// Columns are checked next: 1-4-7, then 2-5-8, then 3-6-9.
	button1=(Button)findViewById(R.id.button1);
	button2=(Button)findViewById(R.id.button4);
	button3=(Button)findViewById(R.id.button7);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}
	button1=(Button)findViewById(R.id.button2);
	button2=(Button)findViewById(R.id.button5);
	button3=(Button)findViewById(R.id.button8);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}

	button1=(Button)findViewById(R.id.button3);
	button2=(Button)findViewById(R.id.button6);
	button3=(Button)findViewById(R.id.button9);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}

	// Diagonals are checked last: 1-5-9, then 3-5-7, with the centre cell shared by both.
	button1=(Button)findViewById(R.id.button1);
	button2=(Button)findViewById(R.id.button5);
	button3=(Button)findViewById(R.id.button9);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}

	button1=(Button)findViewById(R.id.button3);
	button2=(Button)findViewById(R.id.button5);
	button3=(Button)findViewById(R.id.button7);	
	
	if((TextUtils.equals(button1.getText(), button2.getText()))&&(TextUtils.equals(button1.getText(), button3.getText()))){
		if((button1.getText().toString().contains("X"))||(button1.getText().toString().contains("O"))){
		Toast.makeText(getApplicationContext(), button1.getText()+" wins.", Toast.LENGTH_SHORT).show();
		resetBoard();
		}
	}
	
	
}	
}
