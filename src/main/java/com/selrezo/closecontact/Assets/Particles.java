/*
 * Loads the background particle effect, takes its images from the internal root folder given by
 * the empty path, and moves its first emitter to x 350, y 0.
 */
package com.selrezo.closecontact.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

public class Particles {

    public ParticleEffect bg_pe;

    public Particles() {
        bg_pe = new ParticleEffect();
        bg_pe.load(Gdx.files.internal("particles/bg_pe"), Gdx.files.internal(""));
        // getEmitters().first() throws if the effect file defines no emitters.
        ParticleEmitter emitter = bg_pe.getEmitters().first();
        emitter.setPosition(350, 0);
    }

}
