package com.selrezo.closecontact.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the GPU, registered in robolectric.properties: GLES20's natives do nothing
 * under Robolectric, so shaders would never compile. This answers as a working GL: shaders compile
 * and link, objects get names, uniforms have locations. Nothing is drawn.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    private static int names;

    @Implementation
    protected static int glCreateShader(int type) {
        return ++names;
    }

    @Implementation
    protected static int glCreateProgram() {
        return ++names;
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        textures[offset] = ++names;
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        buffers[offset] = ++names;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        return ++names;
    }

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "host";
    }
}
