precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    c = c * vec3(1.15, 1.0, 0.85) + vec3(0.06, 0.03, 0.0);
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
