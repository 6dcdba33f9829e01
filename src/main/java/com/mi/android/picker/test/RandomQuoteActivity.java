/*
 * Shows a randomly chosen quote and its author, lets the user swipe left and right to step through
 * the quotes while cycling 13 background images, and offers menu actions that share, post or
 * navigate. onCreate picks the starting index, fills both text views and builds to_send.
 * onTouchEvent then moves quoteIndex and currentIndex and rebuilds to_send after every swipe.
 * onOptionsItemSelected reads to_send for its share and post actions, so those always act on the
 * quote currently on screen. Both indexes are static, so the swipe position is shared by every
 * instance of this activity in the process, although each onCreate resets quoteIndex to a new
 * random value.
 */
package com.mi.android.picker.test;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ralvanix.android.picker.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class RandomQuoteActivity extends Activity {
	/**
	 * Number of quotes, set from quotes.length in onCreate; the swipe handler uses it to wrap
	 * quoteIndex at both ends.
	 */
	int quoteCount;
	/**
	 * Text handed to the share and post actions: the shown quote, a line separator, then the shown
	 * author. It is rebuilt each time the displayed quote changes and is null until onCreate sets
	 * it.
	 */
	String to_send;
	/**
	 * Shows the author line; onCreate finds it in the layout and sets its font.
	 */
	FontFitTextView author_display_area;
	/**
	 * Shows the quote text; onCreate finds it and sets its font, and every swipe rewrites it.
	 */
	FontFitTextView quote_display_area;	
	/**
	 * Quote texts, paired by index with authors: entry i here is shown with author i there.
	 * Both arrays are always read with the same index, so adding, removing or reordering an entry
	 * in one must be mirrored in the other, or authors shift onto the wrong quotes. If authors
	 * were shorter, reading it with a valid quote index would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String quotes[] = {
		"Look deep into nature, and then you will understand everything better.",
		"Together we can face any challenges as deep as the ocean and as high as the sky.",
		"It's the repetition of affirmations that leads to belief. And once that belief becomes a deep conviction, things begin to happen.",
		"The world as we have created it is a process of our thinking. It cannot be changed without changing our thinking.",
		"You were never created to live depressed, guilty, condemned, ashamed or unworthy. You were created to be Victorious.",
		"Take life one step at a time look forward to your future, stop looking back and regretting the past, the past is the past because it does not last!",
		"Shut your mind off from all the negativities and open up for positive possibilities.",
		"Your way of thinking affects your life very deeply. So think positive and be positive.",
		"Our wishes are influenced by what we see, what we hear, how we feel and how we understand the meaning of life.",
		"Don’t feed your mind with negative thoughts. If you do, you will come to believe them.",
		"Not everything that is faced can be changed, but nothing can be changed until it is faced...",
		"When you stumble, pick yourself up! Never wait for someone to pick and get you back to life. After all, you were born alone, single and strong. Remember that.",
		"A good life is when you assume nothing, do more, smile often, dream big, laugh a lot, and realize how blessed you are for what you have.",
		"There is more to life than increasing its speed.",
		"Change your thoughts and you change your world.",
		"Within each of us, nature has provided all the pieces necessary to achieve exceptional health and wellness, and then left it up to us to put them all together.",
		"We are what we repeatedly do. Excellence then, is not an act, but a habit.",
		"Only those who dare to fail greatly can ever achieve greatly.",
		"Since you get more joy out of giving joy to others, you should put a good deal of thought into the happiness that you are able to give.",
		"Keep away from people who try to belittle your ambitions. Small people always do that, but the really great make you feel that you, too, can become great.",
		"I don’t understand why when we destroy something created by man we call it vandalism, but when we destroy something created by nature we call it progress.",
		"You can’t depend on your eyes when your imagination is out of focus.",
		"Sometimes you face difficulties not because you’re doing something wrong, but because you’re doing something right.",
		"Opinion is the medium between knowledge and ignorance.",
		"There are two things a person should never be angry at, what they can help, and what they cannot.",
		"If you are lonely when you’re alone, you are in bad company.",
		"Every man is born as many men and dies as a single one. ",
		"You will not be punished for your anger; you will be punished by your anger. ",
		"A man is what he thinks about all day long.",
		"I cannot do everything, but still I can do something; and because I cannot do everything, I will not refuse to do something I can do.",
		"Since you get more joy out of giving joy to others, you should put a good deal of thought into the happiness that you are able to give.",
		"You gain strength, courage, and confidence by every experience in which you really stop to look fear in the face. You must do the thing, which you think you cannot do.",
		"Within each of us, nature has provided all the pieces necessary to achieve exceptional health and wellness, then left it up to us to put them all together.",
		"Everything has beauty, but not everyone sees it.",
		"Don't be scared of facing change. Change is constant and temporarily you may lose something but your gain will stay permanent.",
		"People who care and think about what others have to say, think or feel about them are the ones who never reach far and are the saddest in life.",
		"Do not underestimate your capacity and never settle for less. Steadily you will see that all that you have invested has turned to be good.",
		"A journey of a thousand miles begins with a single step.",
		"Weak minds sink under prosperity as well as adversity; but strong and deep ones have two high tides.",
		"The more I live, the more I learn. The more I learn, the more I realize, the less I know.",
		"Great minds have purposes others have wishes.",
		"Whatever you can do, or dream you can, begin it. Boldness has genius, power, and magic in it.",
		"It is impossible for a man to learn what he thinks he already knows.",
		"It is common sense to take a method and try it; if it fails, admit it frankly and try another. But above all, try something.",
		"To accomplish great things, we must not only act, but also dream; not only plan, but also believe.",
		"There is more to life than increasing its speed.",
		"Happiness is not a station you arrive at, but a manner of traveling.",
		"To love is to admire with the heart; to admire is to love with the mind.",
		"Do not dwell in the past; do not dream of the future, concentrate the mind on the present moment.",
		"Life is so ironic to understand fully, it takes sadness to know what is happiness. Noise to distinguish silence and a broken heart to find true love.",
		"Things turn out best for people who make the best out of the way things turn out.",
		"Life is about falling – Living is about getting backup.",
		"Life is hard sometimes, but there is always a reason for why it is.",
		"Life is all about challenges. To become an overcomer, you don’t have to allow obstacles become an impediment but rather a stepping stone to your goals.",
		"Your thoughts have made you into who you are today. Watch your thoughts!!",
		"Those who dance are thought to be crazy by those who don’t hear the music.",
		"What you feed your mind is what it gives back to you!",
		"Life is like a flower garden, each flower with it’s own leaves, stem, and bud, it’s own seed, and it’s own way of growing.",
		"The trees that grow slower bear the greatest fruit.",
		"Life is experienced, not read about.",
		"Life is basically about these ingredients; perception, approach, attitude and contention.Life is also too short. Live your life to the fullest.",
		"In life, don’t wait for things to happen. Make them.",
		"Life its about learning how to stand up when you fall it doesn’t matter how do you fall. What matters the most is how you stand up and overcome what life puts on your way.",
		"The point is not to walk along the path and arrive quickly and safely, but to turn off it and arrive late, scratched, but with a grin on your face.",
		"You cannot change what you refuse to confront.",
		"Sometimes good things fall apart so that better things can fall together.",
		"Don’t think of cost.  Think of value.",
		"Sometimes you need to distance yourself to see things clearly.",
		"Too many people buy things they don’t need with money they don’t have to impress people they don’t know.",
		"No matter how many mistakes you make or how slow you progress, you are still way ahead of everyone who isn’t trying.",
		"If a person wants to be a part of your life, they will make an obvious effort to do so.  Think twice before reserving a space in your heart for people who do not make an effort to stay.",
		"Making one person smile can change the world – maybe not the whole world, but their world.",
		"Life is 10% of what happens to you and 90% of how you react to it.",
		"The most painful thing is losing yourself in the process of loving someone too much, and forgetting that you are special too.",
		"It’s better to be alone than to be in bad company.",
		"As we grow up, we realize it becomes less important to have more friends and more important to have real ones.",
		"Making a hundred friends is not a miracle.  The miracle is to make a single friend who will stand by your side even when hundreds are against you.",
		"Giving up doesn’t always mean you’re weak, sometimes it means you are strong enough and smart enough to let go and move on.",
		"If you really want to do something, you’ll find a way. If you don’t, you’ll find an excuse.",
		"Don’t choose the one who is beautiful to the world; choose the one who makes your world beautiful.",
		"Falling in love is not a choice.  To stay in love is.",
		"True love isn’t about being inseparable; it’s about two people being true to each other even when they are separated.",
		"While you’re busy looking for the perfect person, you’ll probably miss the imperfect person who could make you perfectly happy.",
		"Never do something permanently foolish just because you are temporarily upset.",
		"You can learn great things from your mistakes when you aren’t busy denying them .",
		"In life, if you don’t risk anything, you risk everything.",
		"When you stop chasing the wrong things you give the right things a chance to catch you.",
		"Every single thing that has ever happened in your life is preparing you for a moment that is yet to come.",
		"There isn’t anything noble about being superior to another person.  True nobility is in being superior to the person you once were.",
		"Trying to be someone else is a waste of the person you are.",
		"You will never become whom you want to be if you keep blaming everyone else for who you are now.",
		"People are more what they hide than what they show.",
		"Sometimes people don’t notice the things others do for them until they stop doing them.",
		"Don’t listen to what people say watch what they do.",
		"Being alone does not mean you are lonely, and being lonely does not mean you are alone.",
		"Love and appreciate your parents.  We are often so busy growing up; we forget they are also growing old.",
		"When you have to start compromising yourself and your morals for the people around you, it’s probably time to change the people around you.",
		"Learn to love yourself first, instead of loving the idea of other people loving you.",
		"When someone tells you, “You’ve changed,” it might simply be because you’ve stopped living your life their way.",
		"Someone else doesn’t have to be wrong for you to be right."
	};
	
	
	/**
	 * Author lines, parallel to quotes. Each already starts with its dash, so callers print it
	 * as is with nothing in front.
	 */
	private static final String authors[] = {
		"―Albert Einstein", 	
		"―Sonia Gandhi",
		"―Muhammad Ali",
		"―Albert Einstein",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Ed Begley, Jr.",
		"―Mark Twain",
		"―Joel Osteen",
		"―Plato",
		"―Plato",
		"―Jean-Paul Sartre",
		"―Martin Heidegger",
		"―Buddha",
		"―Ralph Waldo Emerson",
		"―Edward Everett Hale",
		"―Eleanor Roosevelt",
		"―Eleanor Roosevelt",
		"―Diane McLaren",
		"―Confucius",
		"―Vernon Deep",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―David Hare",
		"―Michel Legrand",
		"―Washington Irving",
		"―Goethe",
		"―Epictetus",
		"―Franklin D. Roosevelt",
		"―Anatole France",
		"―Mahatma Gandhi",
		"―Margaret B. Runbeck",
		"―Theophile Gautier",
		"―Buddha",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown",
		"―Unknown"
	};
	
	/**
	 * Root layout whose background image changes on each swipe; onCreate finds it by R.id.linear.
	 */
	RelativeLayout background;
	Random random;
	/**
	 * Touch coordinates taken on ACTION_DOWN; ACTION_UP compares x1 with x2 to decide the swipe
	 * direction.
	 */
	float x1, y1;
	/**
	 * Touch coordinates taken on ACTION_UP.
	 */
	float x2, y2;

	/**
	 * Background position, kept in the range 1 to 13, where position n shows the drawable with
	 * suffix n-1 and position 1 shows plain R.drawable.background. Because it is static, it
	 * survives the activity being recreated and carries on from where the last swipe left it.
	 */
	private static int currentIndex = 1;
	/**
	 * Index of the quote on screen, always between 0 and quoteCount-1 after onCreate. Because it
	 * is static, onCreate overwrites it with a fresh random pick every time the activity is
	 * created.
	 */
	private static int quoteIndex;

	
	TypedArray myImages;
	Resources res;
	
	


	/**
	 * Sets up the screen: inflates the layout, shows the Up arrow and a black action bar, plays
	 * the coin sound, applies both fonts, and shows one quote picked at random. It must run before
	 * any touch or menu event, because those read the views, quoteCount and to_send that are set
	 * here.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_random_quote);
		// Shows the Up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		
		background = findViewById(R.id.linear) ;
		
		ActionBar bar = getActionBar();
		// "#000000" parses to opaque black, so the action bar gets a solid black background.
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
		
	    // create() returns a player that is already prepared, so it can start at once. The sound
	    // plays every time this activity is created, including when it is recreated, and each
	    // player is released once its sound has finished.
	    MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.coin);
	    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	    	@Override
	    	public void onCompletion(MediaPlayer mp) {
	    		mp.release();
	    	}
	    });
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
	    

		
		quote_display_area = findViewById(R.id.quote_display_area);
		author_display_area = findViewById(R.id.author_display_area);
		 
		 // Both typefaces are loaded from the app's assets on every create. A missing font file
		 // makes createFromAsset throw, and setup stops here.
		 Typeface qface = Typeface.createFromAsset(getAssets(), "fonts/didot.ttf");
		 Typeface aface = Typeface.createFromAsset(getAssets(), "fonts/lucida-calligraphy.ttf");
		 
		 // Set before any swipe can happen, because both wrap checks in onTouchEvent compare
		 // against it.
		 quoteCount = quotes.length;

		 // Logs both array lengths next to each other, which makes a mismatch between quotes and
		 // authors visible in the log.
		 Log.d("tester.LengthhhhhhhhhhhhhhhhhAAAAAA", Integer.toString(authors.length));
		 
		 Log.d("checker.Lengthhhhhhhhhhhhhhhhh", Integer.toString(quoteCount));
		 
		quote_display_area.setTypeface(qface);
		author_display_area.setTypeface(aface);
		 
		Random random = new Random();
		// nextInt(n) returns a value from 0 to n-1. With 100 quotes it yields 0 to 99, so the
		// index is always valid for quotes, and valid for authors as long as the two arrays stay
		// the same length.
		int generatedIndex = random.nextInt(quotes.length);
		
		quote_display_area.setText(quotes[generatedIndex]);
		// The same index is used for both arrays, which keeps each quote with its author.
		author_display_area.setText(authors[generatedIndex]);

		// The text is read back from the view rather than from the array, so to_send matches
		// exactly what is displayed.
		String qt = quote_display_area.getText().toString();
		 // The picked index itself: some quotes appear twice (13 and 45), so looking the text up
		 // would find the earlier copy and swipes would move on from there.
		 quoteIndex = generatedIndex;
		 
		String at = author_display_area.getText().toString();	
		// The line separator comes from the system property, so on Android the quote and author
		// end up on two lines, for example "Life is experienced, not read about." followed by
		// "―Unknown".
		to_send = qt +   System.getProperty("line.separator") + at;
		
		 
		 
		 
		 Log.d("checker.qqqqqqqqqqqqqqqqqqqqqqqqq", Integer.toString(quoteIndex) );
		 
}



	 /**
	  * Turns a horizontal swipe into a move through the quotes and a change of background.
	  * ACTION_DOWN records the start point and ACTION_UP compares the two x values. If the finger
	  * ends to the right of where it started, the handler steps back one quote and forward one
	  * background. If it ends to the left, it steps forward one quote and back one background.
	  * When the x values are equal, nothing changes. Vertical movement plays no part, and the
	  * method always returns false.
	  */
	 @Override
	    public boolean onTouchEvent(MotionEvent touchevent) 
	    {
	        switch (touchevent.getAction()) 
	        {
	            // when user first touches the screen we get x and y coordinate
	            case MotionEvent.ACTION_DOWN: 
	            {
	                x1 = touchevent.getX();
	                y1 = touchevent.getY();
	                break;
	              
	            }
	            case MotionEvent.ACTION_UP: 
	            {
	            	x2 = touchevent.getX();
	                y2 = touchevent.getY();
	                
	                // Rightward swipe: the finger lifted at a larger x than where it went down.
	                if (x1 < x2)
	                {
		                	currentIndex++;
		                	// Wraps forward so currentIndex stays within 1 to 13. For example, a
		                	// right swipe at 13 gives 14, which resets to 1 and shows
		                	// R.drawable.background.
		                	if(currentIndex == 14)
	                		{
		                		currentIndex =1;
	                		
	                		}
				                // Picks the drawable for the new position. Each case maps n to the
				                // drawable with suffix n-1, so position 2 shows background1 and
				                // position 13 shows background12.
				                switch(currentIndex)
				                {
				                	
				                case 1: 
				                		background.setBackgroundResource(R.drawable.background);
				                		break;
				                case 2: 
				                	background.setBackgroundResource(R.drawable.background1);
			                		break;
				                case 3: 
				                	background.setBackgroundResource(R.drawable.background2);
			                		break;
				                case 4: 
				                	background.setBackgroundResource(R.drawable.background3);
			                		break;
				                case 5: 
				                	background.setBackgroundResource(R.drawable.background4);
			                		break;
				                case 6: 
				                	background.setBackgroundResource(R.drawable.background5);
			                		break;
				                case 7: 
				                	background.setBackgroundResource(R.drawable.background6);
			                		break;
				                case 8: 
				                	background.setBackgroundResource(R.drawable.background7);
			                		break;
				                case 9: 
				                	background.setBackgroundResource(R.drawable.background8);
			                		break;
				                case 10: 
				                	background.setBackgroundResource(R.drawable.background9);
			                		break;
				                case 11: 
				                	background.setBackgroundResource(R.drawable.background10);
			                		break;
				                
				                case 12: 
				                	background.setBackgroundResource(R.drawable.background11);
			                		break;
				                case 13: 
				                	background.setBackgroundResource(R.drawable.background12);
			                		break;
				                default: 
				                	break;
			                	}
				                
					                // A rightward swipe goes back one quote. At index 0 the
					                // decrement gives -1, which wraps to quoteCount-1, the last
					                // quote.
					                quoteIndex--;
				                	if (quoteIndex == (-1))	{
				                		quoteIndex = quoteCount-1;}
					                // Both views are updated from the same quoteIndex, so the
					                // author stays paired with its quote.
					                quote_display_area.setText(quotes[quoteIndex]);
				                	author_display_area.setText(authors[quoteIndex]);	
				                	String qt = quote_display_area.getText().toString();
									String at = author_display_area.getText().toString();	
									// Rebuilt here so the share and post menu actions send the
									// quote now on screen, not the one shown before the swipe.
									to_send = qt + System.getProperty("line.separator") + at;
	               
	                }

	                // Leftward swipe: the finger lifted at a smaller x. Because the two tests use
	                // strict comparisons, at most one of these branches runs per gesture.
	                if (x1 > x2)
	                {
		                	currentIndex--;
		                	// Wraps backward: a left swipe at 1 gives 0, which becomes 13, so
		                	// R.drawable.background12 is shown.
		                	if(currentIndex == 0)
	                		{
		                		currentIndex =13;
	                		
	                		}
				                switch(currentIndex)
				                {
				                	
				                case 1: 
				                		background.setBackgroundResource(R.drawable.background);
				                		break;
				                case 2: 
				                	background.setBackgroundResource(R.drawable.background1);
			                		break;
				                case 3: 
				                	background.setBackgroundResource(R.drawable.background2);
			                		break;
				                case 4: 
				                	background.setBackgroundResource(R.drawable.background3);
			                		break;
				                case 5: 
				                	background.setBackgroundResource(R.drawable.background4);
			                		break;
				                case 6: 
				                	background.setBackgroundResource(R.drawable.background5);
			                		break;
				                case 7: 
				                	background.setBackgroundResource(R.drawable.background6);
			                		break;
				                case 8: 
				                	background.setBackgroundResource(R.drawable.background7);
			                		break;
				                case 9: 
				                	background.setBackgroundResource(R.drawable.background8);
			                		break;
				                case 10: 
				                	background.setBackgroundResource(R.drawable.background9);
			                		break;
				                case 11: 
				                	background.setBackgroundResource(R.drawable.background10);
			                		break;
				                
				                case 12: 
				                	background.setBackgroundResource(R.drawable.background11);
			                		break;
				                case 13: 
				                	background.setBackgroundResource(R.drawable.background12);
			                		break;
				                default: 
				                	break;
			                	}
				                
					                // A leftward swipe goes forward one quote. At the last index
					                // the increment equals quoteCount and wraps to 0.
					                quoteIndex++;
				                	if (quoteIndex == quoteCount){
				                		quoteIndex = 0 ;
				                	}
					                quote_display_area.setText(quotes[quoteIndex]);
				                	author_display_area.setText(authors[quoteIndex]);	      
				                	String qt = quote_display_area.getText().toString();
									String at = author_display_area.getText().toString();	
									// Same rebuild as the other branch, so to_send always matches
									// the current quoteIndex.
									to_send = qt + System.getProperty("line.separator") + at;
	               
	                }

	                break;
	            }
	        }
	        return false;
	    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_random_quote, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	
	
	// Below code will create up navigation (left arrow icon),this should come under the Menu ,, just beside the name of the activity 

	 String PACKAGE_NAME = "com.ralvanix.android.picker";
	/**
	 * Handles the Up arrow and each menu item. Most cases start an activity and then set a slide
	 * transition. The share and post cases read to_send, so they depend on onCreate or the latest
	 * swipe having set it. Cases that return true end here. The tell_friend case breaks out
	 * instead and falls through to the final call to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The result of this call is not used; the switch below decides what to return.
	    super.onOptionsItemSelected(item);
	    switch(item.getItemId()) {
	        case android.R.id.home:
	            // NavUtils moves to the parent activity declared for this one in the manifest and
	            // finishes this activity.
	            NavUtils.navigateUpFromSameTask(this);
	            // Called right after the navigation, so the lefttoright and stable animations
	            // replace the default transition for it.
	            overridePendingTransition(R.anim.lefttoright, R.anim.stable);
	            return true;
	        case R.id.facebook_id:
        	PackageInfo info;
			try {
				// Reads the signing certificates of the package named PACKAGE_NAME, then hashes
				// each one.
				info = getPackageManager().getPackageInfo(PACKAGE_NAME, PackageManager.GET_SIGNATURES);
	            for (Signature signature : info.signatures) {
	                // "SHA" is the standard JCA name for SHA-1. Each certificate's digest is
	                // logged in Base64, one log line per signature.
	                MessageDigest md = MessageDigest.getInstance("SHA");
	                md.update(signature.toByteArray());
	                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
	                }
			} catch (PackageManager.NameNotFoundException e) {
			} catch (NoSuchAlgorithmException e) {
			}

            
	            // Whether or not the hashing above threw, control reaches this point: both
	            // exceptions are caught and ignored, and the activity is started regardless.
	            Intent postOnFacebookWallIntent = new Intent(getBaseContext(), MyFacebookActivity.class);
				// The current quote text travels under the extra key "face"; the receiving
				// activity must read the same key.
				postOnFacebookWallIntent.putExtra("face", to_send);
				startActivity(postOnFacebookWallIntent);
				
				Log.d("tester_________facebook", to_send);
				
	            return true;
	        
	        case R.id.setalarm:     
	            Intent alarmIntent = new Intent(this, LightThemeActivity.class);
	            startActivity(alarmIntent);	 
	            // Called after startActivity, so the new screen slides in with righttoleft while
	            // this one uses stable.
	            overridePendingTransition(R.anim.righttoleft, R.anim.stable);
	            return true;
	            
	        case R.id.send:
	            // A plain-text ACTION_SEND carrying to_send, so any app that accepts shared text
	            // can receive the quote and its author.
	            Intent share = new Intent(Intent.ACTION_SEND); 
                  share.setType("text/plain"); 
                  share.putExtra(Intent.EXTRA_TEXT, to_send);
    
                  // Wrapping the intent in a chooser shows the app list every time, even if the
                  // user has picked a default app for sharing text.
                  startActivity(Intent.createChooser(share, "Share using...")); 
                  overridePendingTransition(R.anim.righttoleft, R.anim.stable);
	            return true;
	            
	        case R.id.tell_friend:
                
			try
            {
            	// Shares a fixed recommendation message with a subject line, not the current
            	// quote.
            	Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Deep Life Quotes: Android app");
                // The body starts with blank lines and a greeting, and the store link is appended
                // on the next line.
                String sAux = "\n\n Hi,\nCurrently I am using this very good app so I recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.ralvanix.android.picker&hl=en\n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // Any exception raised while building or starting the chooser is caught and
                // ignored, so the menu stays usable.
                startActivity(Intent.createChooser(i, "Shared via..."));
            } catch(Exception e)
            {
                
            }
		
	            // Unlike the other cases, this one does not return here. It leaves the switch and
	            // ends at the superclass call at the end of the method.
	            break;

	        case R.id.About_us:
	            Intent aboutIntent = new Intent(this, About.class);
	            startActivity(aboutIntent);
	            overridePendingTransition(R.anim.righttoleft, R.anim.stable);
	            return true;
	        case R.id.Feed_back:
	        	// A mailto URI used with ACTION_SENDTO limits the choice of handlers to apps that
	        	// send email. The subject is added as an extra.
	        	Uri uri = Uri.parse("mailto:feedback@quotesapp.example");

	        	Intent feedbackIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
				feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "My Feedback");
	        	 startActivity(feedbackIntent);
				 overridePendingTransition(R.anim.righttoleft, R.anim.stable);
	            return true;	
	        case R.id.rate:
	        	// Passes this activity and null to MyAppRater.showRateDialog, then applies the
	        	// lefttoright transition.
	        	MyAppRater.showRateDialog(this, null);
	        	overridePendingTransition(R.anim.lefttoright, R.anim.stable);
	        	return true;    
	            
	            
	    }

	    // Reached by ids the switch does not handle and by the tell_friend case, and returns
	    // whatever the superclass decides.
	    return super.onOptionsItemSelected(item);
	}
	
}
