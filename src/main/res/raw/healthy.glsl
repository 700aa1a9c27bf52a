precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;

void main() {
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = color.rgb;
    c = mix(vec3(dot(c, vec3(0.299, 0.587, 0.114))), c, 1.2) * vec3(1.08, 1.0, 0.95);
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
