precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    c = (c - 0.5) * 1.35 + 0.5; c = mix(c, vec3(dot(c, vec3(0.299, 0.587, 0.114))), 0.3) * vec3(1.05, 1.0, 0.85);
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
