/* Stand-in for the native search library JTextGardenLib: searches a local page list
 * (JTEXTGARDEN_WEB, else stubs/web.txt; a line a page: URL, space, text) instead of the web. */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int n; char **urls; } RSet;
static RSet *sets;
static int nsets;

static int isword(unsigned char c) { return c && !isspace(c) && !ispunct(c); }

/* 1 when w (n bytes) stands as a whole word in text, ASCII case ignored */
static int has_word(const char *text, const char *w, size_t n) {
  const char *p = text;
  while (*p) {
    while (*p && !isword(*p)) p++;
    const char *s = p;
    while (isword(*p)) p++;
    if ((size_t)(p - s) == n && n && strncasecmp(s, w, n) == 0) return 1;
  }
  return 0;
}

static int matches(const char *text, const char *q) {
  int words = 0;
  while (*q) {
    while (isspace((unsigned char)*q)) q++;
    const char *s = q;
    while (*q && !isspace((unsigned char)*q)) q++;
    if (q == s) break;
    words++;
    if (!has_word(text, s, q - s)) return 0;
  }
  return words > 0;
}

JNIEXPORT jint JNICALL Java_si_valvivel_jtextgarden_JTextGarden_GoogleWebSearch
    (JNIEnv *env, jobject self, jstring sQuery, jint iMaxHits) {
  const char *q = (*env)->GetStringUTFChars(env, sQuery, NULL);
  const char *path = getenv("JTEXTGARDEN_WEB");
  FILE *f = fopen(path ? path : "stubs/web.txt", "r");
  RSet r = { 0, NULL };
  char *line = NULL;
  size_t cap = 0;
  while (f && (iMaxHits < 0 || r.n < iMaxHits) && getline(&line, &cap, f) != -1) {
    line[strcspn(line, "\r\n")] = 0;
    char *sp = strchr(line, ' ');
    if (!sp || !matches(sp + 1, q)) continue;
    r.urls = realloc(r.urls, (r.n + 1) * sizeof *r.urls);
    r.urls[r.n++] = strndup(line, sp - line);
  }
  free(line);
  if (f) fclose(f);
  (*env)->ReleaseStringUTFChars(env, sQuery, q);
  sets = realloc(sets, (nsets + 1) * sizeof *sets);
  sets[nsets++] = r;
  return nsets;
}

JNIEXPORT jint JNICALL Java_si_valvivel_jtextgarden_JTextGarden_GetGgRSet_1Hits
    (JNIEnv *env, jobject self, jint iHandle) {
  return iHandle > 0 && iHandle <= nsets ? sets[iHandle - 1].n : 0;
}

JNIEXPORT jstring JNICALL Java_si_valvivel_jtextgarden_JTextGarden_GetGgRSet_1HitUrlStr
    (JNIEnv *env, jobject self, jint iHandle, jint iIndex) {
  if (iIndex < 0 || iIndex >= Java_si_valvivel_jtextgarden_JTextGarden_GetGgRSet_1Hits(env, self, iHandle))
    return NULL;
  return (*env)->NewStringUTF(env, sets[iHandle - 1].urls[iIndex]);
}
