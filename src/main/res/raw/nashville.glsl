precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    c = c * vec3(1.0, 0.9, 0.85) + vec3(0.12, 0.05, 0.1) * (1.0 - c);
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
