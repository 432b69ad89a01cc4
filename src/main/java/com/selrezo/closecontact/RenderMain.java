/*
 * Draws the main screen each frame with libGDX: a background particle effect, then the
 * static-camera controls (filter bar, search field, submit, web, sort and refresh buttons) and
 * status text, while stepping several looping animation values held in fields. render() is the
 * entry point: unless the submit screen is active it lets the results renderer draw and then draws
 * the static buttons, and after that it always draws the particles and advances the counters.
 * Drawing reads the counters before they are stepped, so each frame uses the previous frame's
 * values. Every step is a fixed amount per call, not scaled by delta time, so animation speed
 * follows the frame rate.
 */
package com.selrezo.closecontact;

import com.badlogic.gdx.Gdx;

public class RenderMain 
{
	CloseContactMain app;
	
	/**
	 * Rotation angle in degrees, lowered by 2 each frame; used at full rate by the refresh icon
	 * and at half rate by the web icon.
	 */
	int rotation_refresh_button;
	
	/**
	 * Rotation angle lowered by 2 each frame and reset to 0 once it reaches -364, which takes 182
	 * frames from 0.
	 */
	int rotation_submit_button;
	
	
	//Animation
	boolean SCALE_REFRESH_REVERSE;
	/**
	 * Extra scale added to the refresh icon's base 0.8, swinging between 0 and 0.2;
	 * SCALE_REFRESH_REVERSE marks the shrinking half.
	 */
	float scale_refresh_amount;
	
	/**
	 * Alpha in 0 to 1 for the refresh icon and its instruction sprite, driven by
	 * fade_in_refresh_button().
	 */
	float fade_refresh_button;
	
	boolean FADE_SETTINGS_REVERSE;
	/**
	 * Alpha of the blue submit overlay, pulsing between 0 and 1; FADE_SETTINGS_REVERSE marks the
	 * fading-out half.
	 */
	float fade_settings;
	
	/**
	 * Extra scale for the search icon, between 0 and 0.25, so the drawn scale runs from 1 to 1.25;
	 * isZoomed marks the shrinking half.
	 */
	float zoomIconSearch;
	boolean isZoomed;
	
	
	RenderMain(CloseContactMain app)
	{
		this.app = app;
		
		SCALE_REFRESH_REVERSE = false;
		scale_refresh_amount=0;
		
		fade_refresh_button = 0;
		
		FADE_SETTINGS_REVERSE = false;
		fade_settings=0;
		
		zoomIconSearch = 0;
		isZoomed = false;
	}
	
	/**
	 * Runs once per frame. The results and buttons are drawn before the particle effect, so the
	 * particles appear on top of them.
	 */
	void render()
	{
		if(!app.MAIN_INSTANCE.SUBMIT_ACTIVE)
		{
			app.RESULTS_RENDERER.render_controller();
			render_buttons_main_static();
		}
		
		
		// Drawn whether or not the submit screen is active.
		render_bg_particle_effect();
		
		scale_refresh_button();
		settings_button_effect();
		effects();
		
		rotation_submit_button-=2;
		rotation_refresh_button-=2;
		
		if(rotation_submit_button<=-364)
		{
			rotation_submit_button=0;
		}
		
		if(rotation_refresh_button<=-364)
		{
			rotation_submit_button=0;
		}
	
	}

	/**
	 * Opens and closes its own batch pass, so it must not be called while BatchGlobal is already
	 * begun. The effect is restarted and advanced by the frame's delta time on every call, then
	 * drawn at a fixed position.
	 */
	void render_bg_particle_effect()
	{
		app.BatchGlobal.begin();
		app.ALL_PARTICLE_EFFEcTS.bg_pe.start();
		app.ALL_PARTICLE_EFFEcTS.bg_pe.update(Gdx.graphics.getDeltaTime());
		app.ALL_PARTICLE_EFFEcTS.bg_pe.setPosition(350, 0);
		app.ALL_PARTICLE_EFFEcTS.bg_pe.draw(app.BatchGlobal);
		app.BatchGlobal.end();
	}
	
	/**
	 * Grows by 0.001 per frame until 0.2 (about 200 frames), then shrinks by 0.0025 per frame back
	 * to 0 (about 80 frames), so the refresh icon swells slowly and contracts faster. The value is
	 * clamped at each end before the direction flips.
	 */
	void scale_refresh_button()
	{
		if(!SCALE_REFRESH_REVERSE)
		{
			scale_refresh_amount+=0.001f;
			if(scale_refresh_amount>=0.2f)
			{
				scale_refresh_amount = 0.2f;
				SCALE_REFRESH_REVERSE = true;
			}
		}
		else
		{
			scale_refresh_amount-=0.0025f;
			if(scale_refresh_amount<=0f)
			{
				scale_refresh_amount = 0f;
				SCALE_REFRESH_REVERSE = false;
			}
		}
	}
	
	/**
	 * Only changes anything once the scan has received information. With the camera at y 1310 or
	 * higher the alpha rises 0.05 per frame, reaching 1 in about 20 frames; below that it falls
	 * 0.1 per frame and snaps to 0 once it is 0.1 or less, so a full fade-out takes about 10
	 * frames. It is called from render_buttons_main_static, so the fade only moves while that
	 * method draws the refresh section with a non-empty list.
	 */
	void fade_in_refresh_button()
	{
		if(app.MAIN_INSTANCE.SCAN_RECIEVED_INFORMATION)
		{
			if(app.CameraDynamic.position.y >= 1310)
			{
				if(fade_refresh_button<1)
				{
					fade_refresh_button+=0.05f;
				}
				else
				{
					fade_refresh_button = 1.0f;
				}
			}
			else
			{
				if(fade_refresh_button>0.1f)
				{
					fade_refresh_button-=0.1f;
				}
				else
				{
					fade_refresh_button = 0;
				}
			}
		}
			
	}
	
	/**
	 * Rises 0.015 per frame to 1 (about 67 frames), then falls 0.005 per frame to 0 (about 200
	 * frames): a quick brighten followed by a slow fade of the submit overlay.
	 */
	void settings_button_effect()
	{
		if(!FADE_SETTINGS_REVERSE)
		{
			if(fade_settings<1)
			{
				fade_settings += 0.015f;
				if(fade_settings >= 1)
				{
					fade_settings = 1;
					FADE_SETTINGS_REVERSE = true;
				}
			}
				
		}
		else
		{
			if(fade_settings>0)
			{
				fade_settings -= 0.005f;
				if(fade_settings <= 0)
				{
					fade_settings = 0;
					FADE_SETTINGS_REVERSE = false;
				}
			}
			
		}
	}
	
	/**
	 * Symmetric pulse: 0.005 per frame up to 0.25 and back down, 50 frames each way.
	 */
	void effects()
	{
		if(!isZoomed)
		{
			zoomIconSearch+=0.005f;
			if(zoomIconSearch>=0.25f)
			{
				zoomIconSearch=0.25f;
				isZoomed = true;
			}
		}
		else
		{
			zoomIconSearch-=0.005f;
			if(zoomIconSearch<=0)
			{
				zoomIconSearch = 0;
				isZoomed = false;
			}
		}
	}
	
	/**
	 * Draws every static-camera control in one BatchStatic pass; the projection is set from the
	 * static viewport's camera, so these controls stay fixed while the dynamic camera scrolls.
	 */
	void render_buttons_main_static()
	{
		app.BatchStatic.begin();
		app.BatchStatic.setProjectionMatrix(app.viewport_statiic.getCamera().combined);
		
		//Render the filter button at top of screen
		app.ALL_SPRITES.hide_entries_sprite.setPosition(0, 1455);
		app.ALL_SPRITES.hide_entries_sprite.draw(app.BatchStatic);

		
		//Render search details
		app.ALL_SPRITES.search_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.x, app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.y);
		app.ALL_SPRITES.search_sprite.draw(app.BatchStatic);
		
		app.ALL_SPRITES.search_icon_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.x+40, app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.y+20);
		app.ALL_SPRITES.search_icon_sprite.setScale(zoomIconSearch+1);
		app.ALL_SPRITES.search_icon_sprite.draw(app.BatchStatic);
		
		//Search details
		if(app.MAIN_INSTANCE.search_data.length()<=0)
		{
			app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Search for interests...", app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.x+122, app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.y+60);
		}
		else
		{
			app.ALL_Fonts.comment_font.draw(app.BatchStatic, ""+app.MAIN_INSTANCE.search_data_display.toLowerCase(), app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.x+122, app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.y+60);  
			
			//Render the submit button to search
			app.ALL_SPRITES.check_submitted_sprite.setPosition(app.MAIN_INSTANCE.REMOVE_SEARCH_DETAILS_BUTTON.x+80, app.MAIN_INSTANCE.BUTTON_SEARCH_MAIN.y+24);
			app.ALL_SPRITES.check_submitted_sprite.setScale(1);
			app.ALL_SPRITES.check_submitted_sprite.draw(app.BatchStatic,0.5f);
			
			//Render cross button to clear text
			app.ALL_SPRITES.back_button_submit_screen_sprite.setPosition(app.MAIN_INSTANCE.REMOVE_SEARCH_DETAILS_BUTTON.x, app.MAIN_INSTANCE.REMOVE_SEARCH_DETAILS_BUTTON.y);
			app.ALL_SPRITES.back_button_submit_screen_sprite.setScale(0.8f);
			app.ALL_SPRITES.back_button_submit_screen_sprite.draw(app.BatchStatic);
		}
		
		//Render the submit button
		app.ALL_SPRITES.submit_main_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SUBMIT_MAIN.x, app.MAIN_INSTANCE.BUTTON_SUBMIT_MAIN.y);
		app.ALL_SPRITES.submit_main_sprite.setScale(1);
		app.ALL_SPRITES.submit_main_sprite.draw(app.BatchStatic);
		//Fade in submit
		app.ALL_SPRITES.submit_main_blue_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SUBMIT_MAIN.x, app.MAIN_INSTANCE.BUTTON_SUBMIT_MAIN.y);
		app.ALL_SPRITES.submit_main_blue_sprite.setScale(1);
		// The blue copy sits exactly over the plain submit sprite, and its alpha comes from
		// fade_settings, which makes the button pulse.
		app.ALL_SPRITES.submit_main_blue_sprite.draw(app.BatchStatic, fade_settings);
		
		// The same web icon is drawn in both branches; only the alpha differs: 1 when a latest id
		// is saved, 0.25 when it is empty.
		if(app.SAVE_LOAD.latest_id.length()>0)
		{
			//Render the web icon
			app.ALL_SPRITES.viewProfileWebSprite.setPosition(app.MAIN_INSTANCE.BUTTON_WEB_MAIN.x, app.MAIN_INSTANCE.BUTTON_WEB_MAIN.y);
			app.ALL_SPRITES.viewProfileWebSprite.setScale(1);
			app.ALL_SPRITES.viewProfileWebSprite.setRotation(rotation_refresh_button*0.5f);
			app.ALL_SPRITES.viewProfileWebSprite.draw(app.BatchStatic,1);
		}
		else
		{
			//Render the web icon
			app.ALL_SPRITES.viewProfileWebSprite.setPosition(app.MAIN_INSTANCE.BUTTON_WEB_MAIN.x, app.MAIN_INSTANCE.BUTTON_WEB_MAIN.y);
			app.ALL_SPRITES.viewProfileWebSprite.setScale(1);
			app.ALL_SPRITES.viewProfileWebSprite.setRotation(rotation_refresh_button*0.5f);
			app.ALL_SPRITES.viewProfileWebSprite.draw(app.BatchStatic,0.25f);
		}
		
		//Render the sort button
		if(app.MAIN_INSTANCE.SORT_BY_POPULAR==true && app.MAIN_INSTANCE.SORT_BY_LIKES==true)//Both
		{
			app.ALL_SPRITES.sort_all_on_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SORT_MAIN.x, app.MAIN_INSTANCE.BUTTON_SORT_MAIN.y);
			app.ALL_SPRITES.sort_all_on_sprite.setScale(1);
			app.ALL_SPRITES.sort_all_on_sprite.draw(app.BatchStatic);
		}
		else if(app.MAIN_INSTANCE.SORT_BY_POPULAR==false && app.MAIN_INSTANCE.SORT_BY_LIKES==false)//Normal
		{
			app.ALL_SPRITES.sort_off_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SORT_MAIN.x, app.MAIN_INSTANCE.BUTTON_SORT_MAIN.y);
			app.ALL_SPRITES.sort_off_sprite.setScale(1);
			app.ALL_SPRITES.sort_off_sprite.draw(app.BatchStatic);
		}			
		else
		{
			if(app.MAIN_INSTANCE.SORT_BY_POPULAR==true)//Popular
			{
				app.ALL_SPRITES.sort_popular_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SORT_MAIN.x+0, app.MAIN_INSTANCE.BUTTON_SORT_MAIN.y);
				app.ALL_SPRITES.sort_popular_sprite.setScale(1);
				app.ALL_SPRITES.sort_popular_sprite.draw(app.BatchStatic);
			}
			if(app.MAIN_INSTANCE.SORT_BY_LIKES==true)//Likes
			{
				app.ALL_SPRITES.sort_liked_sprite.setPosition(app.MAIN_INSTANCE.BUTTON_SORT_MAIN.x, app.MAIN_INSTANCE.BUTTON_SORT_MAIN.y);
				app.ALL_SPRITES.sort_liked_sprite.setScale(1);
				app.ALL_SPRITES.sort_liked_sprite.draw(app.BatchStatic);
			}
			
		}
		
		//Render the refresh button
		if(app.MAIN_INSTANCE.SCAN_RECIEVED_INFORMATION && app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size>0)
		{
			if(app.CameraDynamic.position.y > 1310)
			{
				if(!app.MAIN_INSTANCE.IS_SCANNING)
				{
					app.ALL_SPRITES.refresh_instruct_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x+200, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
					app.ALL_SPRITES.refresh_instruct_sprite.draw(app.BatchStatic,fade_refresh_button);
					app.ALL_SPRITES.refresh_list_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
					app.ALL_SPRITES.refresh_list_sprite.setRotation(rotation_refresh_button);
					app.ALL_SPRITES.refresh_list_sprite.setScale(0.8f+scale_refresh_amount);
					app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic,fade_refresh_button);
				}
			}
			else
			{
				if(app.MAIN_INSTANCE.IS_SCANNING)
				{
					app.ALL_SPRITES.refresh_list_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
					app.ALL_SPRITES.refresh_list_sprite.setRotation(rotation_refresh_button);
					app.ALL_SPRITES.refresh_list_sprite.setScale(0.8f+scale_refresh_amount);
					
					if(!app.MAIN_INSTANCE.IS_SCANNING)
					{
						app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic,fade_refresh_button);
					}
					else
					{
						app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic,0.3f);
					}
					
					app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Loading...", 472, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y-70);
				}
				else
				{
					app.ALL_SPRITES.refresh_instruct_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x+200, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
					app.ALL_SPRITES.refresh_instruct_sprite.draw(app.BatchStatic,fade_refresh_button);
					
					app.ALL_SPRITES.refresh_list_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
					app.ALL_SPRITES.refresh_list_sprite.setRotation(rotation_refresh_button);
					app.ALL_SPRITES.refresh_list_sprite.setScale(0.8f+scale_refresh_amount);
					if(!app.MAIN_INSTANCE.IS_SCANNING)
					{
						app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic,fade_refresh_button);
					}
					else
					{
						app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic,0.3f);
					}
				}
			}
				
			fade_in_refresh_button();
		}
		else
		{
			// No list to show: when idle, a fully opaque refresh icon (turning at half speed) with
			// its prompt and footer notes; while scanning, a dimmed icon with loading text.
			if(!app.MAIN_INSTANCE.IS_SCANNING)
			{
				app.ALL_SPRITES.refresh_list_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
				app.ALL_SPRITES.refresh_list_sprite.setRotation(rotation_refresh_button*0.5f);
				app.ALL_SPRITES.refresh_list_sprite.setScale(0.8f+scale_refresh_amount);
				app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic, 1);
				
				app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Touch to refresh", 403, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y-65);
				
				app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Database server is updated nightly european time", 130, 160);
				app.ALL_Fonts.comment_font.draw(app.BatchStatic, "This can result in connection errors", 263, 110);
				
				app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Category icons made by Freepik from www.flaticon.com", 83, 56);
			}
			else
			{
				app.ALL_SPRITES.refresh_list_sprite.setPosition(app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.x, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y);
				app.ALL_SPRITES.refresh_list_sprite.setRotation(rotation_refresh_button);
				app.ALL_SPRITES.refresh_list_sprite.setScale(0.8f+scale_refresh_amount);
				app.ALL_SPRITES.refresh_list_sprite.draw(app.BatchStatic, 0.3f);
				
				app.ALL_Fonts.comment_font.draw(app.BatchStatic, "Loading...", 472, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y-70);
			}
			
		}
		
		//No results
		if(app.MAIN_INSTANCE.SORT_BY_SEARCH && app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size<=0 && !app.MAIN_INSTANCE.IS_SCANNING)
			app.ALL_Fonts.filter_description_font.draw(app.BatchStatic, "No results found...", 398, app.MAIN_INSTANCE.REFRESH_LIST_BUTTON.y+350);
				
		//End of results
		if(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size>0)
		if(app.CameraDynamic.position.y < app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.get(app.CONTACTS_TO_GUI_MYSQL.CONTACT_LIST_RECT_DB.size-1).y-100)
		{
			app.ALL_SPRITES.end_of_results_sprite.setPosition(290, 70);
			app.ALL_SPRITES.end_of_results_sprite.draw(app.BatchStatic);
			app.ALL_Fonts.comment_font.draw(app.BatchStatic, "No more entries. Swipe up or search for something else...", 78, 60);
		}
	
		// Ends the batch pass opened at the top; every draw above must stay between begin and end.
		app.BatchStatic.end();
	}
	
	
	
}
