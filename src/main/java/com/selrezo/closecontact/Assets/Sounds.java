/*
 * Loads three interface sounds from internal mp3 files when built, which needs libGDX audio ready.
 * The volume field starts at full level, 1, and nothing here applies it.
 */
package com.selrezo.closecontact.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class Sounds {

    public float volume = 1;

    // UI sounds
    public Sound success = Gdx.audio.newSound(Gdx.files.internal("sounds/success.mp3"));
    public Sound error = Gdx.audio.newSound(Gdx.files.internal("sounds/error.mp3"));
    public Sound like = Gdx.audio.newSound(Gdx.files.internal("sounds/like.mp3"));

    public Sounds() {

    }

}
