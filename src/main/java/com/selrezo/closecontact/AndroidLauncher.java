/*
 * Runs the libGDX game inside an Android activity and serves it as its Controller for platform
 * work: form posts to the profile server, the profile list download and parse, image downloads
 * that become textures, dialogs, toasts, intents, analytics and interstitial ads. Almost every
 * method reads or writes flags and lists on the game object held in `app`, which the game then
 * polls, so `app` must be set through setupReferance before those methods run. Network work runs
 * on the calling thread, an AsyncTask or a new Thread, while everything that touches textures or
 * the result lists is posted to the render thread with Gdx.app.postRunnable. Dialogs and toasts
 * are posted to the main looper.
 */
package com.selrezo.closecontact;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StreamUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidLauncher extends AndroidApplication implements Controller {
	/**
	 * Holds the most recently loaded ad. The load callback sets it to null on failure, and
	 * showInterstitial only shows it when it is non-null.
	 */
	private InterstitialAd mInterstitialAd;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Shared game state; every Controller method below except the few that only open a page or
	 * show a fixed dialog dereferences it, so it must be non-null first.
	 */
	CloseContactMain app;
	/**
	 * Sent as a plain form field by the submit, view, visit and report posts, but not by
	 * likeIncrease or the search post.
	 */
	final String secret = "SECRET_PLACEHOLDER";
	// base of the profiles server; the closecontact.server setting points it at another machine
	final String server = System.getProperty("closecontact.server", "https://profiles.example");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initialize must run after super.onCreate, and it builds the game before analytics and
		// ads are set up, so the game may call Controller methods before mFirebaseAnalytics is
		// assigned.
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		initialize(new CloseContactMain(this), config);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// Any exception thrown while requesting the first ad is swallowed so the activity still
		// finishes starting; the game runs without ads until a later createAd succeeds.
		try {
			createAd();
		} catch (Exception ex) {

		}

	}

	/**
	 * Starts an asynchronous load and returns at once; the result arrives later in one of the two
	 * callbacks, which replace mInterstitialAd. Each call made by showInterstitial starts another
	 * load.
	 */
	void createAd() {
		InterstitialAd.load(this, "AD_UNIT_ID_PLACEHOLDER", new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i("ContentValues", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("ContentValues", loadAdError.getMessage());
						// Clearing the field on failure means a previously shown ad is not shown
						// again; showInterstitial then just skips showing and requests another.
						mInterstitialAd = null;
					}
				});
	}

	@Override
	public void setupReferance(CloseContactMain app) {
		this.app = app;
	}

	// encodes a value for a form body so characters like '&' or '=' stay inside the value
	private static String formValue(Object value) throws IOException {
		// String.valueOf turns a null into the text "null" before encoding. Example: "a b&c=d"
		// becomes "a+b%26c%3Dd", so the server still sees exactly one value for the field.
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

	/**
	 * Posts the pending profile as one form body and records the outcome in EXCUTE_SUBMISSION. The
	 * body is written into the connection's output stream first; the request is only completed
	 * when getInputStream opens the response. A MalformedURLException or IOException marks
	 * SUBMIT_FAILED and plays the error sound; SUBMIT_COMPLETED is set afterwards either way so
	 * the game can stop waiting. The call blocks its caller until the server answers.
	 */
	@Override
	public void mysqlSubmit() {
		Gdx.app.log("Trying to submit data to database", "trying to post to database");

		try {
			URL url = new URL(server + "/sql/submit.php");

			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			PrintStream ps = new PrintStream(conn.getOutputStream());

			// cuting strings after 150/200 characters so the database won't run out of
			// space
			app.SUBMIT.profile_name = app.SUBMIT.profile_name.substring(0,
					Math.min(app.SUBMIT.profile_name.length(), 150));
			// Math.min keeps substring in range: a 40-character string ends at 40 and is kept
			// whole, a 250-character one is cut to 200 (profile_name above is cut to 150). The cut
			// values are written back into app.SUBMIT, so the copy saved after a success holds the
			// same text that was sent.
			app.SUBMIT.keywords = app.SUBMIT.keywords.substring(0, Math.min(app.SUBMIT.keywords.length(), 200));
			app.SUBMIT.comment = app.SUBMIT.comment.substring(0, Math.min(app.SUBMIT.comment.length(), 200));

			ps.print("profilename=" + formValue(app.SUBMIT.profile_name));
			ps.print("&keywords=" + formValue(app.SUBMIT.keywords));
			ps.print("&link_youtube=" + formValue(app.SUBMIT.link_youtube));
			ps.print("&link_instagram=" + formValue(app.SUBMIT.link_instagram));
			ps.print("&link_facebook=" + formValue(app.SUBMIT.link_facebook));
			ps.print("&link_twitter=" + formValue(app.SUBMIT.link_twitter));
			ps.print("&link_twitch=" + formValue(app.SUBMIT.link_twitch));
			ps.print("&link_snapchat=" + formValue(app.SUBMIT.link_snapchat));
			ps.print("&link_tiktok=" + formValue(app.SUBMIT.link_tiktok));

			// An empty description is sent as the literal text "empty" rather than an empty field.
			if (app.SUBMIT.comment.length() > 0) {
				ps.print("&comment=" + formValue(app.SUBMIT.comment));
			} else {
				ps.print("&comment=empty");
			}

			// Every new submission starts with zero likes; likeIncrease raises the count later.
			ps.print("&likes=0");

			// Both picture fields are always sent, one of them empty, so the server receives the
			// same set of keys on either branch.
			if (!app.SUBMIT.OWN_PIC_SELECTED) { // [IF the user picked one of the built-in profile pictures]
				ps.print("&selected_profile_pic=" + formValue(app.SUBMIT.selected_profile_pic));
				ps.print("&own_profile_pic=");

				// clearing the stored own profile picture link. The next time the user visits or
				// submits it should not use the local one
				app.SAVE_LOAD.save_emptyString_ownProfilePic();
				// Clearing the pasted link here keeps save_latest_submit below from storing a link
				// the server did not receive.
				app.SUBMIT.link_profile_picture = "";
			} else { // [IF the user pasted in some profile pic link]
				ps.print("&selected_profile_pic=");
				ps.print("&own_profile_pic=" + formValue(app.SUBMIT.link_profile_picture));
			}

			ps.print("&secret=" + secret);

			// Opening the response is what sends the request and waits for the reply; with an
			// HttpURLConnection an error status makes this throw IOException, which takes the
			// failure path.
			conn.getInputStream();

			ps.close();
			// Only reached after the server has answered, so a network or server error never
			// clears the failed flag.
			app.EXCUTE_SUBMISSION.SUBMIT_FAILED = false;
			// Saved after truncation, so the name, keywords and picture stored locally are the
			// ones the server holds; parseJson compares incoming rows against the latest_* values
			// to find this submission again.
			app.SAVE_LOAD.save_latest_submit(app.SUBMIT.profile_name, app.SUBMIT.keywords, app.SUBMIT.selected_profile_pic,
					app.SUBMIT.link_profile_picture);

			app.SAVE_LOAD.load_latest_submit();
			app.SAVE_LOAD.save_time_stamp();
			app.ALL_SOUNDS.success.play(app.ALL_SOUNDS.volume);

			// The ad is shown only after a successful submission, not after a failure.
			showInterstitial();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			app.EXCUTE_SUBMISSION.SUBMIT_FAILED = true;
			Gdx.app.log("error submitting", "" + e.getMessage());
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

		} catch (IOException e) {
			e.printStackTrace();
			app.EXCUTE_SUBMISSION.SUBMIT_FAILED = true;
			Gdx.app.log("error submitting", "" + e.getMessage());
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

		}

		// Set on both the success and failure paths; SUBMIT_FAILED tells the game which one
		// happened.
		app.EXCUTE_SUBMISSION.SUBMIT_COMPLETED = true;

	}

	/**
	 * Posts the encoded search text to the search host and waits for the response to open; the
	 * reply body is not read here. On either caught exception the user sees a connection toast.
	 */
	@Override
	public void mysqlGetDataFromSearch() {
		Gdx.app.log("Trying to submit search query MYSQL", "trying to make Query");

		try {
			URL url = new URL("http://search-host.example/sql/getdata_from_search.php");

			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			PrintStream ps = new PrintStream(conn.getOutputStream());

			ps.print("search_data=" + formValue(app.MAIN_INSTANCE.search_data));
			conn.getInputStream();

			ps.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(),
					"Failed to connect. Make sure you have internet connection & try again", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(),
					"Failed to connect. Make sure you have internet connection & try again", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Chooses the list endpoint. Example: SORT_BY_POPULAR false and SEARCH_FROM_PROFILE false
	 * loads getdata; if either flag is true, getdata_popular is loaded instead.
	 */
	@Override
	public void databaseLoad() {
		if (!app.MAIN_INSTANCE.SORT_BY_POPULAR && !app.SUBMIT.SEARCH_FROM_PROFILE) {
			getJSON(server + "/sql/getdata.php");
		} else {
			getJSON(server + "/sql/getdata_popular.php");
		}
	}

	/**
	 * Builds today's date as text with java.sql.Date, whose toString gives the yyyy-mm-dd form,
	 * and on a new thread gathers every index j whose featured_array entry equals that text.
	 * Example: a row whose featured date is today's date adds its index to tempIndexPromoted.
	 */
	public void addFeatured() {
		long seconds = System.currentTimeMillis();
		final String currentDate = new Date(seconds).toString();
		final Array tempIndexPromoted = new Array();

		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Get Index from promoted date
					for (int j = 0; j < app.STORE_JSON_RESULTS.id_array.size; j++) {
						if (app.STORE_JSON_RESULTS.featured_array.get(j).equals(currentDate)) {
							tempIndexPromoted.add(j);
						}
					}
				}
			}).start();
		} catch (Exception exx) {

		}
	}

	// downloads the profile list in the background and parses it on the render thread, which
	// reads the lists it fills
	private void getJSON(String urlWebService) {
		// doInBackground runs on a worker thread and onPostExecute on the main thread; parsing is
		// then posted once more, to the render thread, because parseJson adds to lists and creates
		// buttons that the game uses while rendering.
		class GetJSON extends AsyncTask<Void, Void, String> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(final String s) {
				super.onPostExecute(s);
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						parseJson(s);

						// Cleared after parsing whether it succeeded or not, because parseJson
						// catches its own failures and always returns normally.
						app.MAIN_INSTANCE.IS_SCANNING = false;
					}
				});

			}

			@Override
			protected String doInBackground(Void... voids) {
				try {
					URL url = new URL(urlWebService);

					HttpURLConnection con = (HttpURLConnection) url.openConnection();

					StringBuilder sb = new StringBuilder();

					// Lines are joined with newlines and then trimmed, so a body that is only
					// whitespace yields the empty string.
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));

					String json;

					while ((json = bufferedReader.readLine()) != null) {
						sb.append(json + "\n");
					}
					return sb.toString().trim();

				} catch (Exception e) {

					// Any failure yields an empty string; new JSONArray("") then throws inside
					// parseJson, which takes its failure path with a toast and cleared flags.
					return "";
				}
			}

		}

		GetJSON getJSON = new GetJSON();
		getJSON.execute();
	}

	// Parses the JSON string into the profile data that is stored in the program
	void parseJson(String json) {
		try {
			JSONArray array = new JSONArray(json);
			int rank_number = 0;

			for (int i = 0; i < array.length(); i++) {
				rank_number += 1;
				JSONObject profileobjects = array.getJSONObject(i);

				// getString throws when a key is missing, which ends the loop in the catch below;
				// rows already added before that point stay in the result lists.
				String id = profileobjects.getString("id");
				String profile_name = profileobjects.getString("profilename");
				String keywords = profileobjects.getString("keywords");
				String link_youtube = profileobjects.getString("link_youtube");
				String link_instagram = profileobjects.getString("link_instagram");
				String link_facebook = profileobjects.getString("link_facebook");
				String link_twitter = profileobjects.getString("link_twitter");
				String link_twitch = profileobjects.getString("link_twitch");
				String link_snapchat = profileobjects.getString("link_snapchat");
				String comment = profileobjects.getString("comment");

				String likes = profileobjects.getString("likes");
				String selected_profile_pic = profileobjects.getString("selected_profile_pic");
				String own_profile_pic = profileobjects.getString("own_profile_pic");

				String viewed = profileobjects.getString("viewed");
				String link_tiktok = profileobjects.getString("link_tiktok");
				String visited = profileobjects.getString("visited");

				String promoted = profileobjects.getString("featured_date");

				// skipped when passing a profile to examine (when user presses view STATS)

				if (app.SUBMIT.SEARCH_FROM_PROFILE == false) {
					// Only runs when no profile is being examined. Four filter cases: no search
					// and no likes filter adds every row; likes only adds rows whose id is in
					// allready_liked_id_array; search only adds rows whose keywords or name
					// contain search_data ignoring case; both requires a liked id and a text
					// match. Each added row gets its button right after it is added.
					if (!app.MAIN_INSTANCE.SORT_BY_SEARCH) {
						// if not sort by search filter
						if (!app.MAIN_INSTANCE.SORT_BY_LIKES) {
							app.STORE_JSON_RESULTS.add_json_results_to_arrays(id, profile_name, keywords, link_youtube,
									link_instagram, link_facebook, link_twitter, link_twitch, link_snapchat, comment,

									likes, selected_profile_pic, own_profile_pic, viewed, link_tiktok, visited,
									promoted);

							app.CONTACTS_TO_GUI_MYSQL.create_button_contact();

						} else { // if sort by likes filter

							// looping (loopararna) index in get_allready_liked_id array, if a [searched_id]
							// is a match in any (matches) in the array... then
							for (int y = 0; y < app.SAVE_LOAD.allready_liked_id_array.size; y++) {
								// The break after a match stops the scan, so an id listed twice
								// among the liked ids still adds the row only once.
								if (id.equals(app.SAVE_LOAD.allready_liked_id_array.get(y))) {
									// adds the content to the new array
									app.STORE_JSON_RESULTS.add_json_results_to_arrays(id, profile_name, keywords,
											link_youtube, link_instagram, link_facebook, link_twitter, link_twitch,
											link_snapchat, comment,

											likes, selected_profile_pic, own_profile_pic, viewed, link_tiktok, visited,

											promoted);
									// crates the button for the new array
									app.CONTACTS_TO_GUI_MYSQL.create_button_contact();
									break;

								}
							}

						}

					} else { // if a new search was made

						// if not sort by likes filter
						if (!app.MAIN_INSTANCE.SORT_BY_LIKES) {

							// IF PROFILE_NAME OR KEYWORDS CONTAIN SEARCH DATA (toLowerCase means that the
							// search lowercase doesnt matter)
							if (keywords.toLowerCase().contains(app.MAIN_INSTANCE.search_data.toLowerCase())
									|| profile_name.toLowerCase().contains(app.MAIN_INSTANCE.search_data.toLowerCase())) {

								// adds the content to the new array
								app.STORE_JSON_RESULTS.add_json_results_to_arrays(id, profile_name, keywords,
										link_youtube, link_instagram, link_facebook, link_twitter, link_twitch,
										link_snapchat, comment,

										likes, selected_profile_pic, own_profile_pic, viewed, link_tiktok, visited,

										promoted);

								// crates the button for the new array
								app.CONTACTS_TO_GUI_MYSQL.create_button_contact();
							}

						} else { // if after sort-by-likes
							// looping (loopararna) index in get_allready_liked_id array, if a [searched_id]
							// is a match in any (matches) in the array... then
							for (int y = 0; y < app.SAVE_LOAD.allready_liked_id_array.size; y++) {
								// Example: search_data "Cat" and profile name "Catalog" match,
								// since "catalog" contains "cat". An empty search_data matches
								// every row, because any string contains the empty string.
								if (id.equals(app.SAVE_LOAD.allready_liked_id_array.get(y))) {
									// check if keywords or profile name contain search data, in any case
									if (keywords.toLowerCase().contains(app.MAIN_INSTANCE.search_data.toLowerCase())
											|| profile_name.toLowerCase().contains(app.MAIN_INSTANCE.search_data.toLowerCase())) {

										// adds the content to the new array
										app.STORE_JSON_RESULTS.add_json_results_to_arrays(id, profile_name, keywords,
												link_youtube, link_instagram, link_facebook, link_twitter, link_twitch,
												link_snapchat, comment,

												likes, selected_profile_pic, own_profile_pic, viewed, link_tiktok,
												visited,

												promoted);
										// crates the button for the new array
										app.CONTACTS_TO_GUI_MYSQL.create_button_contact();
										// This break is inside the text check, so a liked id whose
										// text does not match lets the scan carry on through the
										// rest of the liked ids without adding anything.
										break;
									}
								}
							}

						}
					}
				}

				// saving local submit if exist
				if ((profile_name.equals(app.SAVE_LOAD.latest_profile_name)
						&& keywords.equals(app.SAVE_LOAD.latest_keywords)
						&& selected_profile_pic.equals(app.SAVE_LOAD.latest_profile_pic))

						|| (profile_name.equals(app.SAVE_LOAD.latest_profile_name)
								&& keywords.equals(app.SAVE_LOAD.latest_keywords)
								&& own_profile_pic.equals(app.SAVE_LOAD.latest_profile_pic_own))) {

					// This match runs for every row whatever the filters, so the user's own stats
					// are found even when the row is not listed. It needs the same name and
					// keywords plus either the same built-in picture or the same pasted link. If
					// several rows match, each overwrites the fields, and the last match in server
					// order wins.
					app.SAVE_LOAD.latest_likes = likes;
					app.SAVE_LOAD.latest_id = id;
					app.SAVE_LOAD.latest_rank = Integer.toString(rank_number);
					app.SAVE_LOAD.latest_views = viewed;
					app.SAVE_LOAD.latest_visits = visited;
					app.SUBMIT.FETCHED_LATEST_SUBMIT = true;
					app.SAVE_LOAD.latest_twitter = link_twitter;
					app.SAVE_LOAD.latest_youtube = link_youtube;
					app.SAVE_LOAD.latest_twitch = link_twitch;
					app.SAVE_LOAD.latest_fb = link_facebook;
					app.SAVE_LOAD.latest_insta = link_instagram;
					app.SAVE_LOAD.latest_tiktok = link_tiktok;
					app.SAVE_LOAD.latest_snap = link_snapchat;

					// Called once per matching row, after the latest_* fields have been filled
					// from that row.
					app.SUBMIT.update_layout();

				}

			} // end of loop-------------------------------------------------------------------------------------------------------------------------

			// tells main instansce that an scan has been completly recived by the
			// database
			app.MAIN_INSTANCE.SCAN_RECIEVED_INFORMATION = true;

		} catch (Exception e) {
			// Reached for malformed JSON, a missing key or the empty string from a failed
			// download; the flags below tell the game that the scan and the profile lookup failed.
			Gdx.app.log("error:", " parsing json failed");
			System.out.println(e.getMessage());
			app.MAIN_INSTANCE.SCAN_RECIEVED_INFORMATION = false;
			app.SUBMIT.FETCHED_LATEST_SUBMIT = false;
			app.SUBMIT.SCANNING_FROM_PROFILE_FAILED = true;

			// parseJson runs on the render thread, so the toast is handed to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(),
							"Failed to connect. Make sure you have internet connection & try again", Toast.LENGTH_SHORT).show();
				}
			});

		}

	}

	/**
	 * Downloads one list picture on a new thread into a fixed-size buffer, decodes it there into a
	 * Pixmap and copies it into a power-of-two Pixmap. Only the render thread, which owns the GL
	 * context, builds the Texture. Failures move passed_id from the loading list to the failed
	 * list, also on the render thread.
	 */
	@Override
	public void getIMGListView(final String urlWebService, final String passed_id) {
		new Thread(new Runnable() {

			// Fills toReturn from the start and returns the number of bytes read. It returns 0
			// after any exception, including a body larger than the buffer, and run treats 0 as
			// nothing to decode.
			private int download(byte[] toReturn, String link) {

				InputStream in = null;
				try {

					// open a url connection to the Servlet
					URL url = new URL(link);

					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setDoInput(true);

					conn.setDoOutput(false);

					// enabale Caching for the new request
					conn.setUseCaches(true);
					conn.connect();

					in = conn.getInputStream();

					// read in the file from the servlet
					int totalLength = 0;
					while (true) {
						// Each read is offered only the space left. Example: with 100 bytes
						// already stored, the next read may fill from index 100 up to the buffer's
						// end.
						int len = in.read(toReturn, totalLength, toReturn.length - totalLength);
						// when len == -1 the whole file has been read
						if (len == -1) {
							break;
						}
						// a full buffer reads nothing more: the file is larger than it
						if (len == 0) {
							throw new IOException("file larger than " + toReturn.length + " bytes");
						}
						totalLength += len;
					}
					return totalLength;

				} catch (Exception e) {

					// the lists are the render thread's, so they change there
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							// only the first matching entry is removed
							int how_many_removals = 1;
							int removed = 0;

							// Removing index i shifts the following elements down, so the loop
							// stops after the first removal instead of continuing with a shifted
							// index.
							for (int i = 0; i < app.RESULTS_RENDERER.ProfilePicLoadingWithID.size; i++) {
								// loopar igenom hela listan

								// If [Cracks during update]
								if (app.RESULTS_RENDERER.ProfilePicLoadingWithID.get(i).equals(passed_id)) {
									removed += 1;
									app.RESULTS_RENDERER.ProfilePicLoadingWithID.removeIndex(i);
									if (removed >= how_many_removals) {
										break;

									}
								}
							}

							// Added even when passed_id was not in the loading list, so the game
							// still learns the picture failed.
							app.RESULTS_RENDERER.ProfilePicFailedWithID.add(passed_id);
						}
					});
					return 0;

				} finally {
					if (in != null) {
						StreamUtils.closeQuietly(in);
					}

				}

			}

			@Override
			public void run() {

				try {
					// A new buffer of this fixed size is allocated for each picture; a larger file
					// makes download fail and the id is marked failed.
					byte[] bytes = new byte[10240000];

					int len = download(bytes, urlWebService);
					// Now we have the bytes of image downloaded.
					if (len != 0) { // If the image is valid
						// decode the bytes and create a Texture

						final Pixmap pixmap = new Pixmap(bytes, 0, len);

						final int originalWidth = pixmap.getWidth(), originalHeight = pixmap.getHeight();

						// Example: a 300x200 picture gets a 512x256 Pixmap; the TextureRegion
						// below then crops it back to 300x200 from the top-left corner.
						int potWidth = MathUtils.nextPowerOfTwo(pixmap.getWidth());
						int potHeight = MathUtils.nextPowerOfTwo(pixmap.getHeight());
						final Pixmap potPixmap = new Pixmap(potWidth, potHeight, pixmap.getFormat());

						// With blending off the source pixels, alpha included, are copied as they
						// are instead of being mixed with the empty target.
						potPixmap.setBlending(Pixmap.Blending.None);
						potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
						// The source Pixmap is no longer needed once copied; potPixmap is disposed
						// on the render thread after the Texture has been made from it.
						pixmap.dispose();

						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {

								boolean MakeImage = true;

								// Skips building a second texture when a picture for this id has
								// already been created, for example when two downloads for the
								// same id overlap; potPixmap is disposed in both cases.
								for (int i = 0; i < app.RESULTS_RENDERER.ProfilePicCreatedWithID.size; i++) {
									if (app.RESULTS_RENDERER.ProfilePicCreatedWithID.get(i).equals(passed_id)) {
										MakeImage = false;
									}
								}

								if (MakeImage) {
									TextureRegion tr = new TextureRegion(new Texture(potPixmap), 0, 0, originalWidth,
											originalHeight);
									app.RESULTS_RENDERER.create_profile_image(tr, passed_id);

								}
								potPixmap.dispose();

							}

						});

					}
				} catch (Exception e) {
					// the picture did not decode: it is marked failed, as a failed download is
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							// removeValue with identity false compares by equals and removes only
							// the first matching entry.
							app.RESULTS_RENDERER.ProfilePicLoadingWithID.removeValue(passed_id, false);
							app.RESULTS_RENDERER.ProfilePicFailedWithID.add(passed_id);
						}
					});
				}

			}
		}).start();

	}

	@Override
	public void getIMGPreview(final String urlWebService) {
		try {
			new Thread(new Runnable() {

				private int download(byte[] toReturn, String link) {

					InputStream in = null;
					try {

						// open a url connection to the Servlet
						URL url = new URL(link);

						HttpURLConnection conn = (HttpURLConnection) url.openConnection();
						conn.setDoInput(true);

						conn.setDoOutput(false);

						// enabale Caching for the new request
						conn.setUseCaches(true);
						conn.connect();

						in = conn.getInputStream();

						// read in the file from the servlet
						int totalLength = 0;
						while (true) {
							int len = in.read(toReturn, totalLength, toReturn.length - totalLength);
							// when len == -1 the whole file has been read
							if (len == -1) {
								break;
							}
							// a full buffer reads nothing more: the file is larger than it
							if (len == 0) {
								throw new IOException("file larger than " + toReturn.length + " bytes");
							}
							totalLength += len;
						}
						return totalLength;

					} catch (Exception e) {

						app.SUBMIT.PROFILE_IMG_LOADING = false;
						app.SUBMIT.PROFILE_IMG_SUCCESS = false;
						app.SUBMIT.OWN_PIC_SELECTED = false;
						app.SUBMIT.PROFILE_IMG_FAILED = true;

						return 0;

					} finally {
						if (in != null) {
							StreamUtils.closeQuietly(in);
						}

					}

				}

				@Override
				public void run() {

					// A picture larger than this buffer fails in download and takes the failure
					// flags there.
					byte[] bytes = new byte[204800];

					int len = download(bytes, urlWebService);
					// Now we have the bytes of image downloaded.
					if (len != 0) { // If the image is valid
						// decode the bytes and create a Texture

						try {
							// Text or a page that is not an image fails to decode here and lands
							// in the catch below.
							final Pixmap pixmap = new Pixmap(bytes, 0, len);

							final int originalWidth = pixmap.getWidth(), originalHeight = pixmap.getHeight();

							int potWidth = MathUtils.nextPowerOfTwo(pixmap.getWidth());
							int potHeight = MathUtils.nextPowerOfTwo(pixmap.getHeight());
							final Pixmap potPixmap = new Pixmap(potWidth, potHeight, pixmap.getFormat());

							potPixmap.setBlending(Pixmap.Blending.None);
							potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
							pixmap.dispose();

							Gdx.app.postRunnable(new Runnable() {
								@Override
								public void run() {
									TextureRegion tr = new TextureRegion(new Texture(potPixmap), 0, 0, originalWidth,
											originalHeight);
									// create_profile_pic_preview receives the cropped region;
									// potPixmap is disposed right after the Texture has been built
									// from it.
									app.SUBMIT.create_profile_pic_preview(tr);
									potPixmap.dispose();

								}

							});

						} catch (Exception ex) {
							// error occures usually when the user links to a wrong URL, which has no jpg
							// or png extension

							app.SUBMIT.PROFILE_IMG_LOADING = false;
							app.SUBMIT.PROFILE_IMG_SUCCESS = false;
							app.SUBMIT.OWN_PIC_SELECTED = false;
							app.SUBMIT.PROFILE_IMG_FAILED = true;

						}

					}

				}
			}).start();
		} catch (Exception ex) {

			// This outer catch only covers creating and starting the thread; failures inside run
			// are handled by the inner catches.
			app.SUBMIT.PROFILE_IMG_LOADING = false;
			app.SUBMIT.PROFILE_IMG_SUCCESS = false;
			app.SUBMIT.OWN_PIC_SELECTED = false;
			app.SUBMIT.PROFILE_IMG_FAILED = true;

		}

	}

	/**
	 * Loads the picture shown with the user's own submitted profile. On success the three
	 * PROFILE_IMG_OWN flags on SUBMITTED_RENDERER are set on the render thread just before
	 * create_profile_pic; on failure they are set from the worker thread.
	 */
	@Override
	public void getIMGViewProfile(final String urlWebService) {
		new Thread(new Runnable() {

			private int download(byte[] toReturn, String link) {

				InputStream in = null;
				try {

					// open a url connection to the Servlet
					URL url = new URL(link);

					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setDoInput(true);

					conn.setDoOutput(false);

					// enabale Caching for the new request
					conn.setUseCaches(true);
					conn.connect();

					in = conn.getInputStream();

					// read in the file from the servlet
					int totalLength = 0;
					while (true) {
						int len = in.read(toReturn, totalLength, toReturn.length - totalLength);
						// when len == -1 the whole file has been read
						if (len == -1) {
							break;
						}
						// a full buffer reads nothing more: the file is larger than it
						if (len == 0) {
							throw new IOException("file larger than " + toReturn.length + " bytes");
						}
						totalLength += len;
					}
					return totalLength;

				} catch (Exception e) {

					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_FAILED = true;
					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_IS_LOADING = false;
					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_LOADED = false;

					return 0;

				} finally {
					if (in != null) {
						StreamUtils.closeQuietly(in);
					}

				}

			}

			@Override
			public void run() {

				try {
					// Pictures up to this many bytes are accepted; larger ones fail in download.
					byte[] bytes = new byte[5120000];

					int len = download(bytes, urlWebService);
					// Now we have the bytes of image downloaded.
					if (len != 0) { // If the image is valid
						// decode the bytes and create a Texture

						final Pixmap pixmap = new Pixmap(bytes, 0, len);

						final int originalWidth = pixmap.getWidth(), originalHeight = pixmap.getHeight();

						int potWidth = MathUtils.nextPowerOfTwo(pixmap.getWidth());
						int potHeight = MathUtils.nextPowerOfTwo(pixmap.getHeight());
						final Pixmap potPixmap = new Pixmap(potWidth, potHeight, pixmap.getFormat());

						potPixmap.setBlending(Pixmap.Blending.None);
						potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
						pixmap.dispose();

						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								TextureRegion tr = new TextureRegion(new Texture(potPixmap), 0, 0, originalWidth,
										originalHeight);

								// The flags are set before create_profile_pic is called, so the
								// renderer already sees the loaded state while the picture is
								// being installed.
								app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_FAILED = false;
								app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_IS_LOADING = false;
								app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_LOADED = true;

								app.SUBMITTED_RENDERER.create_profile_pic(tr);
								potPixmap.dispose();
							}

						});

					}
				} catch (Exception e) {
					// error occures usually when the user links to a wrong URL, which has no jpg
					// or png extension

					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_FAILED = true;
					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_IS_LOADING = false;
					app.SUBMITTED_RENDERER.PROFILE_IMG_OWN_LOADED = false;

				}

			}
		}).start();
	}

	/**
	 * Same steps as getIMGViewProfile, but the result goes to the stats view through
	 * create_profile_pic_stats and the _STATS flags on SUBMIT.
	 */
	@Override
	public void GetIMGViewStats(final String urlWebService) {
		new Thread(new Runnable() {

			private int download(byte[] toReturn, String link) {

				InputStream in = null;
				try {

					// open a url connection to the Servlet
					URL url = new URL(link);

					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setDoInput(true);

					conn.setDoOutput(false);

					// enabale Caching for the new request
					conn.setUseCaches(true);
					conn.connect();

					in = conn.getInputStream();

					// read in the file from the servlet
					int totalLength = 0;
					while (true) {
						int len = in.read(toReturn, totalLength, toReturn.length - totalLength);
						// when len == -1 the whole file has been read
						if (len == -1) {
							break;
						}
						// a full buffer reads nothing more: the file is larger than it
						if (len == 0) {
							throw new IOException("file larger than " + toReturn.length + " bytes");
						}
						totalLength += len;
					}
					return totalLength;

				} catch (Exception e) {

					app.SUBMIT.PROFILE_IMG_OWN_FAILED_STATS = true;
					app.SUBMIT.PROFILE_IMG_OWN_IS_LOADING_STATS = false;
					app.SUBMIT.PROFILE_IMG_OWN_LOADED_STATS = false;

					return 0;

				} finally {
					if (in != null) {
						StreamUtils.closeQuietly(in);
					}

				}

			}

			@Override
			public void run() {

				try {
					byte[] bytes = new byte[5120000];

					int len = download(bytes, urlWebService);
					// Now we have the bytes of image downloaded.
					if (len != 0) { // If the image is valid
						// decode the bytes and create a Texture

						final Pixmap pixmap = new Pixmap(bytes, 0, len);

						final int originalWidth = pixmap.getWidth(), originalHeight = pixmap.getHeight();

						int potWidth = MathUtils.nextPowerOfTwo(pixmap.getWidth());
						int potHeight = MathUtils.nextPowerOfTwo(pixmap.getHeight());
						final Pixmap potPixmap = new Pixmap(potWidth, potHeight, pixmap.getFormat());

						potPixmap.setBlending(Pixmap.Blending.None);
						potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
						pixmap.dispose();

						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								TextureRegion tr = new TextureRegion(new Texture(potPixmap), 0, 0, originalWidth,
										originalHeight);

								// Flags are set on the render thread in the same order as in
								// getIMGViewProfile, before the picture is handed over.
								app.SUBMIT.PROFILE_IMG_OWN_FAILED_STATS = false;
								app.SUBMIT.PROFILE_IMG_OWN_IS_LOADING_STATS = false;
								app.SUBMIT.PROFILE_IMG_OWN_LOADED_STATS = true;

								app.SUBMIT.create_profile_pic_stats(tr);
								potPixmap.dispose();
							}

						});

					}
				} catch (Exception e) {
					// error occures usually when the user links to a wrong URL, which has no jpg
					// or png extension

					app.SUBMIT.PROFILE_IMG_OWN_FAILED_STATS = true;
					app.SUBMIT.PROFILE_IMG_OWN_IS_LOADING_STATS = false;
					app.SUBMIT.PROFILE_IMG_OWN_LOADED_STATS = false;

				}

			}
		}).start();
	}

	@Override
	public void goToProfile(String link) {
		// Gdx.net.openURI hands the link to the system, which opens it in a suitable app or
		// browser.
		Gdx.net.openURI(link);

	}

	@Override
	public void readTerms() {
		Gdx.net.openURI("https://www.profiles.example/policy.html");

	}

	/**
	 * LIKE_SUCCESS is cleared first so a true left from an earlier like is not read as this one's
	 * result; it becomes true only after the server response opens. The post blocks the calling
	 * thread until then.
	 */
	@Override
	public void likeIncrease(String id) {
		app.MAIN_INSTANCE.LIKE_SUCCESS = false;
		Gdx.app.log("Trying to submit data to database", "trying to post to database");

		try {
			URL url = new URL(server + "/sql/update_likes.php");

			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			PrintStream ps = new PrintStream(conn.getOutputStream());
			ps.print("&id=" + formValue(id));

			conn.getInputStream();

			ps.close();

			app.MAIN_INSTANCE.LIKE_SUCCESS = true;

		} catch (MalformedURLException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to update database");
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);
			app.MAIN_INSTANCE.LIKE_SUCCESS = false;

		} catch (IOException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to update database");
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);
			app.MAIN_INSTANCE.LIKE_SUCCESS = false;

		}

	}

	/**
	 * Failures are only logged; the user gets no sound or message for a missed view count.
	 */
	@Override
	public void viewIncrease(String id) {
		Gdx.app.log("Trying to submit data to database", "trying to post to database");

		try {
			URL url = new URL(server + "/sql/update_views.php");

			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			PrintStream ps = new PrintStream(conn.getOutputStream());
			ps.print("&id=" + formValue(id));
			ps.print("&secret=" + secret);

			conn.getInputStream();

			ps.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to update database");

		} catch (IOException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to update database");

		}

	}

	/**
	 * Posts a link-visit count for the id; a failure plays the error sound but sets no flag.
	 */
	@Override
	public void visits(String id) {
		app.MAIN_INSTANCE.LIKE_SUCCESS = false;
		Gdx.app.log("Trying to increase links visited (amount)", "trying to post to database");

		try {
			URL url = new URL(server + "/sql/tracker_clicks.php");

			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			PrintStream ps = new PrintStream(conn.getOutputStream());
			ps.print("&id=" + formValue(id));
			ps.print("&secret=" + secret);

			conn.getInputStream();

			ps.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to connect to database");
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

		} catch (IOException e) {
			e.printStackTrace();
			Gdx.app.log("failed", "failed to connect to database");
			app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

		}

	}

	/**
	 * Logs one SELECT_CONTENT event, with the same fixed text in all three parameters, through the
	 * instance created in onCreate.
	 */
	@Override
	public void analyticsJustStarted() {

		// FIREBASE
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "A user just started OnePoint");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "A user just started OnePoint");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "A user just started OnePoint");

		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	}

	@Override
	public void share(String passed_id) {
		// The id is appended without encoding, so it should already be safe to place in a query
		// string.
		String url = server + "/onepoint/view.php?idlink=" + passed_id;
		Gdx.app.log("web", "" + url);

		Uri webpage = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
		// ACTION_VIEW lets the system pick an app that handles the web address.
		startActivity(intent);

	}

	/**
	 * Tries the store app's market scheme first; if no activity handles it,
	 * ActivityNotFoundException makes the browser address for the same package the fallback.
	 */
	@Override
	public void rateApp() {
		final String app_package_name = getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package_name)));
		} catch (ActivityNotFoundException earg) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
		}

	}

	@Override
	public void viewComment(final String comment) {
		// Dialogs must be built on the main thread, and this method can be called from the render
		// thread, so the work is posted to the main looper.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Skips the dialog when the activity is finishing, since showing a window for a
				// closing activity can fail.
				if (!AndroidLauncher.this.isFinishing()) {

					AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.this.getContext());

					// setCancelable(false) keeps Back from closing the dialog; the empty ok
					// listener is enough, because the button dismisses the dialog by itself.
					builder.setTitle("Profile description").setIcon(R.mipmap.ic_launcher).setMessage("" + comment)
							.setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});

					AlertDialog alert = builder.create();

					alert.show();

				}

			}
		});
	}

	@Override
	public void viewProfileWeb() {
		// latest_id is only filled when parseJson matched the user's own submission;
		// notifyProfileWebError explains that case to the user.
		Gdx.net.openURI(server + "/onepoint/view.php?idlink=" + app.SAVE_LOAD.latest_id);
	}

	@Override
	public void commentHint() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Posted to the main looper so it can be called from the game thread.
				Toast.makeText(getApplicationContext(),
						"Hint: You can touch the comment to read the full text/description of the profile",
						Toast.LENGTH_LONG).show();

			}
		});
	}

	@Override
	public void notifyProfileWebError() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!AndroidLauncher.this.isFinishing()) {

					// Same main-thread and finishing checks as viewComment.
					AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.this.getContext());

					builder.setTitle("One step from visiting your web profile...").setIcon(R.mipmap.ic_launcher)
							.setMessage(
									"You have to use the refresh button at least one time in order to use this function. Also you must have made at least one earlier submit to the app.")
							.setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});

					AlertDialog alert = builder.create();

					alert.show();

				}

			}
		});

	}

	@Override
	public void displayInfo() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!AndroidLauncher.this.isFinishing()) {

					// A fixed text dialog with the same structure as the other dialogs; only ok
					// closes it.
					AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.this.getContext());

					builder.setTitle("How it works").setIcon(R.mipmap.ic_launcher).setMessage(""
							+ "The best way to promote your profile is with a unique picture. We recommend using www.imgbb.com to upload your image & then copy the image link into OnePoint.\n\nQualified image link from imgbb.com should look something like this: https://i.ibb.co/zNH64cP/pic.jpg (or .png)\n\n--\n\nOnePoint promotes the most recent 25000 profiles submitted to our database.\n\nThis means that a profile submitted to OnePoint can't stay at a top position forever.\n\nWhen the position of a submitted profile goes above that, OnePoint won't show it anymore.\n\nHowever, it can always be found through our search function.\n\nBy rating OnePoint in the app store or play store, you help us as developer & it will bring more traffic to the content that you have promoted.\n")

							.setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});

					AlertDialog alert = builder.create();

					alert.show();

				}

			}
		});
	}

	@Override
	public void instructionProfileImage() {
		// Opens a fixed external page in the browser through Gdx.net.
		Gdx.net.openURI("https://www.youtube.com/watch?v=STfNpvXJtXc");
	}

	/**
	 * Asks for confirmation first: only the report button sends the report, and cancel just closes
	 * the dialog.
	 */
	@Override
	public void reportProfile(final String ID) {

		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!AndroidLauncher.this.isFinishing()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.this.getContext());

					builder.setTitle("Report Profile").setIcon(R.mipmap.ic_launcher)
							.setMessage("Do you want to report this profile?(contains bad language, sexual content or racism content)")
							.setCancelable(false)
							.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							}).setPositiveButton("report", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									reportProfileNow(ID);
								}
							});

					AlertDialog alert = builder.create();

					alert.show();
				}
			}
		});

	}

	/**
	 * Sends the report on a new thread so the button handler on the main thread does not wait for
	 * the network. The result toasts are posted back to the main looper, while the error sound
	 * plays from this worker thread.
	 */
	public void reportProfileNow(final String ID) {
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					URL url = new URL(server + "/sql/report.php");

					URLConnection conn = url.openConnection();
					conn.setDoOutput(true);
					PrintStream ps = new PrintStream(conn.getOutputStream());
					ps.print("&id=" + formValue(ID));
					ps.print("&secret=" + secret);

					conn.getInputStream();

					ps.close();

					// Reached only after the server response has opened, so the success toast
					// means the server answered.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "profile reported successfully", Toast.LENGTH_LONG)
									.show();
						}
					});

				} catch (MalformedURLException e) {
					e.printStackTrace();

					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "failed to report profile", Toast.LENGTH_LONG)
									.show();
						}
					});
					app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

				} catch (IOException e) {
					e.printStackTrace();

					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "failed to report profile", Toast.LENGTH_LONG)
									.show();
						}
					});
					app.ALL_SOUNDS.error.play(app.ALL_SOUNDS.volume);

				}

			}
		}).start();

	}

	/**
	 * Runs on the UI thread because showing an ad needs it. A show failure is logged and ignored.
	 * createAd is called after every attempt, shown or not, so the next ad starts loading; the
	 * shown ad stays in the field until that load's callback replaces it or sets it to null.
	 */
	@Override
	public void showInterstitial() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInterstitialAd != null) {
					try {
						mInterstitialAd.show(AndroidLauncher.this);
						Gdx.app.log("____AD____", "Has been shown");

					} catch (Exception ex) {
						Gdx.app.log("failed to show ads:", ex.getMessage());
					}
				}

				try {
					createAd();
				} catch (Exception ex) {

				}
			}
		});
	}

}
