precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    c = c * vec3(1.2, 0.9, 0.7) + vec3(0.1, 0.0, 0.0) * (1.0 - 1.2 * distance(textureCoordinate, vec2(0.5)));
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
